// Stand-in for the video SDK's NvsTimelineAnimatedSticker: a plain stand-in for a renderer; an
// animated sticker package id placed on the timeline for a time span, with position and scale.
package com.meicam.sdk;

public class NvsTimelineAnimatedSticker extends NvsFx {
    /** Unscaled side of a sticker in canonical units. */
    public static final float BASE_SIZE = 200f;

    private final String packageId;

    NvsTimelineAnimatedSticker(String packageId, long inPoint, long outPoint) {
        super(inPoint, outPoint);
        this.packageId = packageId;
    }

    public void setRotationZ(float angle) {
        rotationZ = angle;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    /**
     * This stub uses a fixed size, while the SDK takes the size from the package.
     */
    @Override
    float baseWidth() {
        return BASE_SIZE;
    }

    @Override
    float baseHeight() {
        return BASE_SIZE;
    }
}
