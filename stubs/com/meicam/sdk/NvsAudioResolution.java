// Stand-in for the video SDK's NvsAudioResolution: a plain stand-in for a renderer, here the audio format as data.
package com.meicam.sdk;

public class NvsAudioResolution {
    public int sampleRate;
    public int channelCount;
}
