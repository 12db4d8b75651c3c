package com.veltatix.shot.utils.dataInfo;

import java.io.Serializable;

/** The filter applied to every clip: a builtin effect name or an installed package id. */
public class VideoClipFxInfo implements Serializable, Cloneable {
    public static final int FXMODE_BUILTIN = 0;
    public static final int FXMODE_PACKAGE = 1;

    /**
     * A new instance is builtin mode with a null id until setFxId.
     */
    private int mFxMode = FXMODE_BUILTIN;
    private String mFxId;
    /**
     * Strength of the filter; 1.0 by default, and clone keeps it.
     */
    private float mFxIntensity = 1.0f;

    public int getFxMode() {
        return mFxMode;
    }

    public void setFxMode(int fxMode) {
        mFxMode = fxMode;
    }

    /** Builtin name (FXMODE_BUILTIN) or package id (FXMODE_PACKAGE). */
    public String getFxId() {
        return mFxId;
    }

    public void setFxId(String fxId) {
        mFxId = fxId;
    }

    public float getFxIntensity() {
        return mFxIntensity;
    }

    @Override
    public VideoClipFxInfo clone() {
        try {
            // A shallow copy is enough: the fields are primitives and a String.
            return (VideoClipFxInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
