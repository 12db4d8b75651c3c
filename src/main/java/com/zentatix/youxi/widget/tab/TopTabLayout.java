package com.zentatix.youxi.widget.tab;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * Tab strip used at the top of the task list screen; it behaves like the design library TabLayout.
 */
public class TopTabLayout extends TabLayout {

    /**
     * Adds nothing to TabLayout. The three constructors let it be inflated from XML with or
     * without a style.
     */
    public TopTabLayout(Context context) {
        super(context);
    }

    public TopTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
