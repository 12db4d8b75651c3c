package com.veltatix.shot.utils;

import android.util.Log;

/** Log shortcuts with a default tag. */
public class Logger {
    public static final String TAG = "shot";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", since Log throws on a null message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
