package com.veltatix.shot.edit.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltatix.shot.R;
import com.veltatix.shot.edit.interfaces.OnTitleBarClickListener;

/**
 * Title bar of the app's screens: back image on the left, title in the middle, optional text
 * button on the right (hidden until setTextRight). Tapping back tells the listener and then
 * finishes the hosting activity, unless setIsBack(true) handed back handling to the listener.
 */
public class CustomTitleBar extends FrameLayout implements View.OnClickListener {
    private ImageView mBackImage;
    private TextView mCenterText;
    private TextView mRightText;
    private OnTitleBarClickListener mListener;
    /** True: the listener alone handles back; the bar does not finish the activity. */
    private boolean mIsBack;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this bar. The
        // findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.custom_title_bar, this, true);
        mBackImage = (ImageView) findViewById(R.id.shot_title_back);
        mCenterText = (TextView) findViewById(R.id.shot_title_center);
        mRightText = (TextView) findViewById(R.id.shot_title_right);
        // All three views share this one listener, and onClick tells them apart by view id.
        mBackImage.setOnClickListener(this);
        mCenterText.setOnClickListener(this);
        mRightText.setOnClickListener(this);
    }

    public void setTextCenter(String text) {
        mCenterText.setText(text);
    }

    public void setTextCenter(int resId) {
        mCenterText.setText(resId);
    }

    /** Shows the right text button with this text. */
    public void setTextRight(String text) {
        mRightText.setText(text);
        // Setting text also shows the button. Call setTextRightVisible to hide it again.
        mRightText.setVisibility(View.VISIBLE);
    }

    public void setTextRightVisible(int visibility) {
        mRightText.setVisibility(visibility);
    }

    /** Gives the right text a filled rounded background (a button look). */
    public void setTextBackGroudRight() {
        mRightText.setBackgroundResource(R.drawable.shot_title_right_bg);
        mRightText.setTextColor(ContextCompat.getColor(getContext(), R.color.shot_title_right_text));
    }

    /** true: back only calls the listener; false (default): back also finishes the activity. */
    public void setIsBack(boolean isBack) {
        mIsBack = isBack;
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener runs before the activity is finished, so it still sees a live activity.
        if (id == R.id.shot_title_back) {
            if (mListener != null) {
                mListener.OnBackImageClick();
            }
            if (!mIsBack) {
                Activity activity = findActivity(getContext());
                // The isFinishing check skips a second finish() when the listener has already
                // finished the activity.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        } else if (id == R.id.shot_title_center) {
            if (mListener != null) {
                mListener.OnCenterTextClick();
            }
        } else if (id == R.id.shot_title_right) {
            if (mListener != null) {
                mListener.OnRightTextClick();
            }
        }
    }

    /**
     * A view's context may be a wrapper, such as a theme wrapper, around the activity. This walks
     * the base contexts until it finds an Activity. It returns null for an application context or
     * any other non-wrapper context.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
