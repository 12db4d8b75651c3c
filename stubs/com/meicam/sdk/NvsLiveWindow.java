// Stand-in for the video SDK's NvsLiveWindow: a plain stand-in for a renderer. It is an ordinary
// black View where the preview would appear; nothing is drawn into it. It maps between view pixels
// and the canonical space of the timeline connected to it (origin at the centre, y up).
package com.meicam.sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class NvsLiveWindow extends View {
    public static final int FILLMODE_PRESERVEASPECTCROP = 0;
    public static final int FILLMODE_PRESERVEASPECTFIT = 1;
    public static final int FILLMODE_STRETCH = 2;

    private int fillMode = FILLMODE_PRESERVEASPECTFIT;
    NvsTimeline timeline;

    public NvsLiveWindow(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public NvsLiveWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public NvsLiveWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    public int getFillMode() {
        return fillMode;
    }

    private float[] scales() {
        float vw = Math.max(1, getWidth());
        float vh = Math.max(1, getHeight());
        float tw = vw;
        float th = vh;
        if (timeline != null && timeline.getVideoRes() != null
                && timeline.getVideoRes().imageWidth > 0 && timeline.getVideoRes().imageHeight > 0) {
            tw = timeline.getVideoRes().imageWidth;
            th = timeline.getVideoRes().imageHeight;
        }
        float sx = vw / tw;
        float sy = vh / th;
        if (fillMode == FILLMODE_PRESERVEASPECTFIT) {
            float s = Math.min(sx, sy);
            return new float[]{s, s};
        } else if (fillMode == FILLMODE_PRESERVEASPECTCROP) {
            float s = Math.max(sx, sy);
            return new float[]{s, s};
        }
        return new float[]{sx, sy};
    }

    /** Canonical (timeline) point to view pixels. */
    public PointF mapCanonicalToView(PointF canonical) {
        float[] s = scales();
        return new PointF(getWidth() / 2f + canonical.x * s[0], getHeight() / 2f - canonical.y * s[1]);
    }

    /** View pixels to a canonical (timeline) point. */
    public PointF mapViewToCanonical(PointF view) {
        float[] s = scales();
        return new PointF((view.x - getWidth() / 2f) / s[0], (getHeight() / 2f - view.y) / s[1]);
    }
}
