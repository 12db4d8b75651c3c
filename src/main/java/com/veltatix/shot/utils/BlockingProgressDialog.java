package com.veltatix.shot.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One blocking progress dialog at a time, shown and dismissed on the main thread whatever thread
 * asks; the state behind ProgressDialogUtils and ComposeProgressDialogUtils, one instance each.
 */
class BlockingProgressDialog {
    private ProgressDialog dialog;

    void show(final Context context, final String message) {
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

    void dismissLater() {
        MainThread.run(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    /** True while the dialog is on screen. */
    boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void dismiss() {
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
