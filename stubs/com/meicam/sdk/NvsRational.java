// Stand-in for the video SDK's NvsRational: a plain stand-in for a renderer, here just a numerator/denominator pair.
package com.meicam.sdk;

public class NvsRational {
    public int num;
    public int den;

    public NvsRational(int num, int den) {
        this.num = num;
        this.den = den;
    }
}
