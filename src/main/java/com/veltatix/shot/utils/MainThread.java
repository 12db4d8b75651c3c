package com.veltatix.shot.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs code on the main thread: at once when already there, otherwise posted. */
final class MainThread {
    private static Handler handler;

    private MainThread() {
    }

    /**
     * Synchronized so only one Handler is created.
     */
    static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    static boolean isMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs inline on the main thread, so the caller sees the effect before returning; elsewhere it
     * is queued.
     */
    static void run(Runnable r) {
        if (isMain()) {
            r.run();
        } else {
            handler().post(r);
        }
    }

    /**
     * Always queued, even on the main thread, so callbacks never run inside the caller.
     */
    static void post(Runnable r) {
        handler().post(r);
    }
}
