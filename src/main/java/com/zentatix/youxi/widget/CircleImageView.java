package com.zentatix.youxi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView with a round outline: a square view (avatars) is clipped to its inner circle, any
 * other shape (covers) to a rectangle with 6dp rounded corners.
 */
public class CircleImageView extends AppCompatImageView {
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is 0, so the image is drawn unclipped.
        if (w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        if (w == h) {
            // Only an exactly square view gets the circle (radius w/2, centred). A 100x101 view
            // gets rounded corners.
            mClipPath.addCircle(w / 2f, h / 2f, w / 2f, Path.Direction.CW);
        } else {
            // 6dp in pixels: at density 3 this is 18px.
            float radius = 6 * getResources().getDisplayMetrics().density;
            mRect.set(0, 0, w, h);
            mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        }
        // The save/restore pair limits the clip to this image's drawing.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
