package com.veltatix.shot.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Blocking progress dialog shown while videos are composed/compiled (one at a time). Safe to call from a worker thread: the dialog is shown and dismissed on the main thread.
 */
public class ComposeProgressDialogUtils {
    private static ProgressDialog dialog;

    public static void ShowProgressDialog(final Context context, final String message) {
        if (context == null) {
            return;
        }
        MainThread.run(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                try {
                    ProgressDialog d = new ProgressDialog(context);
                    d.setMessage(message);
                    d.setCancelable(false);
                    d.setCanceledOnTouchOutside(false);
                    d.show();
                    dialog = d;
                } catch (RuntimeException e) {
                    // the window is gone (activity closed): nothing to show
                    dialog = null;
                }
            }
        });
    }

    public static void DissProgressDialog() {
        MainThread.run(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    /** True while the dialog is on screen. */
    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (RuntimeException ignored) {
                // its window was already removed
            }
            dialog = null;
        }
    }
}
