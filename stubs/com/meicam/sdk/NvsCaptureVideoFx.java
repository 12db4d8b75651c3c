// Stand-in for the video SDK's NvsCaptureVideoFx: a plain stand-in for a renderer. A capture effect is
// only recorded as data (a builtin name or a package id); nothing is rendered.
package com.meicam.sdk;

public class NvsCaptureVideoFx {
    private final String builtinName;
    private final String packageId;
    private float filterIntensity = 1f;
    int index;

    NvsCaptureVideoFx(String builtinName, String packageId) {
        this.builtinName = builtinName;
        this.packageId = packageId;
    }

    /** The builtin effect's name, or null for a packaged effect. */
    public String getBuiltinCaptureVideoFxName() {
        return builtinName;
    }

    public int getIndex() {
        return index;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public float getFilterIntensity() {
        return filterIntensity;
    }
}
