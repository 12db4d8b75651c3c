// Stand-in for the video SDK's NvsVideoFx: a plain stand-in for a renderer. A clip effect is kept as
// its builtin name or package id and an intensity; nothing is rendered.
package com.meicam.sdk;

public class NvsVideoFx {
    private final String builtinName;
    private final String packageId;
    private float filterIntensity = 1f;

    NvsVideoFx(String builtinName, String packageId) {
        this.builtinName = builtinName;
        this.packageId = packageId;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public float getFilterIntensity() {
        return filterIntensity;
    }
}
