package com.zentatix.youxi.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view (Tencent X5 WebView). Pages and their settings are set by the screens that
 * host it.
 */
public class MyWebView extends WebView {

    /**
     * These constructors only forward to the X5 WebView. The two-argument one is the one XML
     * layout inflation calls.
     */
    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
