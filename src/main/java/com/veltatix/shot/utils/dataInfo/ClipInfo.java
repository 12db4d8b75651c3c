package com.veltatix.shot.utils.dataInfo;

import java.io.Serializable;

/**
 * One clip of the timeline being built: the file, its trim points (µs, -1 = whole file), speed
 * and volume.
 */
public class ClipInfo implements Serializable, Cloneable {
    private String mFilePath;
    /**
     * Both trims start at -1, so a new clip covers the whole file until set.
     */
    private long mTrimIn = -1;
    private long mTrimOut = -1;
    private float mSpeed = 1.0f;
    private float mVolume = 1.0f;
    /** Extra rotation in quarter turns (0..3). */
    private int mRotation;
    /** Length of an image clip (µs); -1 = default. */
    private long mImageDuration = -1;

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public long getTrimIn() {
        return mTrimIn;
    }

    public void setTrimIn(long trimIn) {
        mTrimIn = trimIn;
    }

    public long getTrimOut() {
        return mTrimOut;
    }

    public void setTrimOut(long trimOut) {
        mTrimOut = trimOut;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public float getVolume() {
        return mVolume;
    }

    public int getRotation() {
        return mRotation;
    }

    public long getImageDuration() {
        return mImageDuration;
    }

    @Override
    public ClipInfo clone() {
        try {
            // This is a shallow copy. All fields are primitives or an immutable String, so the
            // copy shares nothing that can change.
            return (ClipInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class is Cloneable, so this cannot be reached.
            throw new AssertionError(e);
        }
    }
}
