// Stand-in for the video SDK's NvsTimelineAnimatedSticker: a plain stand-in for a renderer; an
// animated sticker package id placed on the timeline for a time span, with position and scale.
package com.meicam.sdk;

import android.graphics.PointF;

public class NvsTimelineAnimatedSticker extends NvsFx {
    /** Unscaled side of a sticker in canonical units. */
    public static final float BASE_SIZE = 200f;

    private final String packageId;
    private boolean horizontalFlip;

    NvsTimelineAnimatedSticker(String packageId, long inPoint, long outPoint) {
        super(inPoint, outPoint);
        this.packageId = packageId;
    }

    public String getAnimatedStickerPackageId() {
        return packageId;
    }

    public void translateAnimatedSticker(PointF translation) {
        if (translation != null) {
            this.translation.x += translation.x;
            this.translation.y += translation.y;
        }
    }

    public void setTranslation(PointF translation) {
        if (translation != null) {
            this.translation.set(translation.x, translation.y);
        }
    }

    public PointF getTranslation() {
        return new PointF(translation.x, translation.y);
    }

    public void scaleAnimatedSticker(float scaleFactor, PointF anchor) {
        scaleAbout(scaleFactor, anchor);
    }

    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public float getScale() {
        return scaleX;
    }

    public void rotateAnimatedSticker(float angle) {
        rotationZ += angle;
    }

    public void setRotationZ(float angle) {
        rotationZ = angle;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public void setHorizontalFlip(boolean flip) {
        horizontalFlip = flip;
    }

    public boolean getHorizontalFlip() {
        return horizontalFlip;
    }

    @Override
    float baseWidth() {
        return BASE_SIZE;
    }

    @Override
    float baseHeight() {
        return BASE_SIZE;
    }
}
