// Stand-in for the video SDK's NvsFx: a plain stand-in for a renderer. Common data of objects placed
// on a timeline for a time span (captions, animated stickers): in/out points, translation, scale,
// rotation. Positions are in the canonical space of the timeline (origin at the centre, y up).
package com.meicam.sdk;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public abstract class NvsFx {
    long inPoint;
    long outPoint;
    final PointF translation = new PointF(0, 0);
    float scaleX = 1f;
    float scaleY = 1f;
    float rotationZ;

    NvsFx(long inPoint, long outPoint) {
        this.inPoint = inPoint;
        this.outPoint = outPoint;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    /** Unscaled width and height of the object in canonical units. */
    abstract float baseWidth();

    abstract float baseHeight();

    /**
     * Corners of the bounding rectangle in canonical space, in the order top-left, bottom-left,
     * bottom-right, top-right (so vertex 3 minus vertex 0 is the width).
     */
    public List<PointF> getBoundingRectangleVertices() {
        float hw = baseWidth() * Math.abs(scaleX) / 2f;
        float hh = baseHeight() * Math.abs(scaleY) / 2f;
        float cx = translation.x;
        float cy = translation.y;
        List<PointF> list = new ArrayList<>();
        list.add(rotate(cx - hw, cy + hh, cx, cy));
        list.add(rotate(cx - hw, cy - hh, cx, cy));
        list.add(rotate(cx + hw, cy - hh, cx, cy));
        list.add(rotate(cx + hw, cy + hh, cx, cy));
        return list;
    }

    private PointF rotate(float x, float y, float cx, float cy) {
        if (rotationZ == 0f) {
            return new PointF(x, y);
        }
        double rad = Math.toRadians(rotationZ);
        double dx = x - cx;
        double dy = y - cy;
        return new PointF((float) (cx + dx * Math.cos(rad) - dy * Math.sin(rad)),
                (float) (cy + dx * Math.sin(rad) + dy * Math.cos(rad)));
    }

    /** Scales about the given anchor point. */
    void scaleAbout(float factor, PointF anchor) {
        scaleX *= factor;
        scaleY *= factor;
        if (anchor != null) {
            translation.x = anchor.x + (translation.x - anchor.x) * factor;
            translation.y = anchor.y + (translation.y - anchor.y) * factor;
        }
    }
}
