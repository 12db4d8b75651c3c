package com.jalvorix.wireless.tools.utils;

import android.content.Context;

/**
 * Holds the application context for the library's helpers (SharedInfo, ToastUtil).
 */
public class ContextHolder {
    private static Context sContext;

    private ContextHolder() {
    }

    public static synchronized void init(Context context) {
        // A null context is ignored and keeps the earlier one.
        if (context == null) {
            return;
        }
        // Keeping the application context stops the static field from holding an Activity.
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
