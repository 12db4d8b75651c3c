package com.veltatix.shot.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/** Short toasts; callable from any thread (shown on the main thread). */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        show(context, msg, false);
    }

    /** Same as showToast, centred on the screen. */
    public static void showToastCenter(Context context, String msg) {
        show(context, msg, true);
    }

    private static void show(final Context context, final String msg, final boolean center) {
        // A null context or message shows nothing and posts nothing.
        if (context == null || msg == null) {
            return;
        }
        // The application context is used where there is one, so the runnable posted for later
        // does not keep the caller's activity reachable. Otherwise the given context is used.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MainThread.run(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        });
    }
}
