package com.zentatix.youxi.util;

import android.util.Log;

/**
 * Log shortcuts with one tag.
 */
public class LogUtil {
    private static final String TAG = "youxi";

    private LogUtil() {
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null", so logging it never fails.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        // The null message is handled the same way as in e().
        Log.d(TAG, String.valueOf(msg));
    }
}
