// Stand-in for the video SDK's NvsVideoResolution: a plain stand-in for a renderer, here the output size as data.
package com.meicam.sdk;

public class NvsVideoResolution {
    public int imageWidth;
    public int imageHeight;
    public NvsRational imagePAR;
}
