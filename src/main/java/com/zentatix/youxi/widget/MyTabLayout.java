package com.zentatix.youxi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Bottom tab bar of the main screen. Its first five children are the tabs 0 home, 1 task,
 * 2 capture, 3 shop, 4 my. Tabs map to pager pages 0->0, 1->1, 3->2, 4->3; tab 2 (capture) has
 * no page, its click is normally taken over by the screen. A tap or locateTo(index) shows the page
 * and then reports onTabClick(tabView, index).
 */
public class MyTabLayout extends LinearLayout {
    public static final int TAB_COUNT = 5;
    /**
     * Index 2 (capture) has no page, so tabs after it map one lower: tab 3 -> page 2.
     */
    private static final int[] TAB_TO_PAGE = {0, 1, -1, 2, 3};

    private MyViewPager mViewPager;
    private OnTabClickListener mListener;

    public interface OnTabClickListener {
        void onTabClick(View tabIcon, int index);
    }

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindTabs();
    }

    private void bindTabs() {
        // With fewer than five children only those get listeners. Children past the fifth get
        // none.
        int count = Math.min(getChildCount(), TAB_COUNT);
        for (int i = 0; i < count; i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    locateTo(index);
                }
            });
        }
    }

    public void attachViewPager(MyViewPager viewPager) {
        mViewPager = viewPager;
        bindTabs();
    }

    public void setTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    /** The pager page of a tab, or -1 for the capture tab and indexes outside 0..4. */
    public static int pageOfTab(int index) {
        return (index >= 0 && index < TAB_TO_PAGE.length) ? TAB_TO_PAGE[index] : -1;
    }

    /**
     * Selects tab index as if it was tapped: shows its page (when it has one) and reports the click.
     */
    public void locateTo(int index) {
        // Indexes outside 0..4 are ignored, and no click is reported.
        if (index < 0 || index >= TAB_COUNT) {
            return;
        }
        int page = pageOfTab(index);
        if (page >= 0) {
            // The page changes only when a pager with an adapter holding that page is attached.
            // The click is reported either way.
            if (mViewPager != null && mViewPager.getAdapter() != null
                    && page < mViewPager.getAdapter().getCount()) {
                // false switches without the smooth-scroll animation.
                mViewPager.setCurrentItem(page, false);
            }
        }
        if (mListener != null) {
            // Capture (tab 2) is reported like any tab. If that child does not exist, the bar
            // itself is passed as the view.
            mListener.onTabClick(index < getChildCount() ? getChildAt(index) : this, index);
        }
    }
}
