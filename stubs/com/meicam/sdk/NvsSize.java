// Stand-in for the video SDK's NvsSize: a plain stand-in for a renderer, here a mutable width/height pair.
package com.meicam.sdk;

public class NvsSize {
    public int width;
    public int height;

    public NvsSize() {
    }

    public NvsSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
