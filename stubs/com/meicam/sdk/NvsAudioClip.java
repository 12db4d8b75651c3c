// Stand-in for the video SDK's NvsAudioClip: a plain stand-in for a renderer; an audio file reference
// with trim points on an audio track.
package com.meicam.sdk;

public class NvsAudioClip extends NvsClip {
    NvsAudioClip(NvsTrack track, String filePath, long trimIn, long trimOut) {
        super(track, filePath, trimIn, trimOut);
    }
}
