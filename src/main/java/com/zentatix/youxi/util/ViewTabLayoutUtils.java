package com.zentatix.youxi.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * Narrows TabLayout's indicator to each tab's text by giving every tab view side margins of
 * marginDp and the width of its text.
 */
public class ViewTabLayoutUtils {
    private ViewTabLayoutUtils() {
    }

    public static void reflex(final TabLayout tabLayout, final int marginDp) {
        if (tabLayout == null) {
            return;
        }
        // Runs after the next layout pass, so the tab views exist and usually already have a
        // width.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout strip = findStrip(tabLayout);
                if (strip == null) {
                    return;
                }
                // marginDp is converted to pixels and applied to both sides of every tab.
                int margin = DeviceUtils.dp2px(tabLayout.getContext(), marginDp);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tabView = strip.getChildAt(i);
                    // Padding is cleared so the tab's width is just its text width, which is the
                    // width the indicator follows.
                    tabView.setPadding(0, 0, 0, 0);
                    int width = textWidth(tabView);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // If no text width is found (0), the tab keeps its original width and weight
                    // and only gets the margins.
                    if (width > 0) {
                        params.width = width;
                        params.weight = 0;
                    }
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }

    private static LinearLayout findStrip(TabLayout tabLayout) {
        // The strip field has a different name in different design-library versions, so each name
        // is tried in turn.
        for (String name : new String[]{"slidingTabIndicator", "mTabStrip"}) {
            try {
                Field field = TabLayout.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(tabLayout);
                if (value instanceof LinearLayout) {
                    return (LinearLayout) value;
                }
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
                // try the next name
            }
        }
        // Falls back to the first child when reflection finds neither field.
        if (tabLayout.getChildCount() > 0 && tabLayout.getChildAt(0) instanceof LinearLayout) {
            return (LinearLayout) tabLayout.getChildAt(0);
        }
        return null;
    }

    private static int textWidth(View tabView) {
        TextView text = findText(tabView);
        if (text == null) {
            return 0;
        }
        int width = text.getWidth();
        if (width == 0) {
            // A text with no layout yet is measured with UNSPECIFIED specs, which gives its
            // natural single-line width.
            text.measure(0, 0);
            width = text.getMeasuredWidth();
        }
        return width;
    }

    /**
     * Depth-first search that returns the first TextView found, or the view itself if it is one.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
