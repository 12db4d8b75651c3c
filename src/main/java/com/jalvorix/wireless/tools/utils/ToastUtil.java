package com.jalvorix.wireless.tools.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts with the ContextHolder context; may be called from any thread.
 */
public class ToastUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void toast(final String msg) {
        // The context is read once, before any post.
        final Context context = ContextHolder.getContext();
        // Does nothing until ContextHolder.init has run, and for null text.
        if (context == null || msg == null) {
            return;
        }
        // A Toast needs a Looper thread; posting to the main looper lets background threads call
        // this.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
