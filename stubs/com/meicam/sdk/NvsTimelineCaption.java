// Stand-in for the video SDK's NvsTimelineCaption: a plain stand-in for a renderer. A caption is kept
// as data (text, style, font, colour, time span, position); its size is estimated from the text
// length and font size since nothing is drawn.
package com.meicam.sdk;

import android.graphics.PointF;

public class NvsTimelineCaption extends NvsFx {
    public static final float DEFAULT_FONT_SIZE = 40f;

    private String text;
    private String captionStylePackageId;
    private float fontSize = DEFAULT_FONT_SIZE;
    private String fontFamily = "";
    private int textColor = 0xFFFFFFFF;
    private float centerPolarAngle;

    NvsTimelineCaption(String text, long inPoint, long outPoint, String captionStylePackageId) {
        super(inPoint, outPoint);
        this.text = text == null ? "" : text;
        // This stub only stores the style package, while the SDK gives the caption that package's
        // look.
        this.captionStylePackageId = captionStylePackageId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setFontSize(float fontSize) {
        if (fontSize > 0) {
            this.fontSize = fontSize;
        }
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily == null ? "" : fontFamily;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    /** ARGB colour of the text. */
    public void setTextColor(int argb) {
        textColor = argb;
    }

    public void translateCaption(PointF translation) {
        if (translation != null) {
            this.translation.x += translation.x;
            this.translation.y += translation.y;
        }
    }

    public void scaleCaption(float scaleFactor, PointF anchor) {
        scaleAbout(scaleFactor, anchor);
    }

    public void setScaleX(float scale) {
        scaleX = scale;
    }

    public void setScaleY(float scale) {
        scaleY = scale;
    }

    public void setRotationZ(float angle) {
        rotationZ = angle;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public void setCenterPolarAngle(float angle) {
        centerPolarAngle = angle;
    }

    @Override
    float baseWidth() {
        return Math.max(1, text.length()) * fontSize;
    }

    @Override
    float baseHeight() {
        return fontSize * 1.2f;
    }
}
