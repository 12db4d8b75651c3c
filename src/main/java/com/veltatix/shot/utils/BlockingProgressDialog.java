package com.veltatix.shot.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One blocking progress dialog at a time, shown and dismissed on the main thread whatever thread
 * asks; the state behind ProgressDialogUtils and ComposeProgressDialogUtils, one instance each.
 */
class BlockingProgressDialog {
    /**
     * Only read or written on the main thread (through MainThread.run), so it needs no lock.
     */
    private ProgressDialog dialog;

    void show(final Context context, final String message) {
        if (context == null) {
            return;
        }
        MainThread.run(new Runnable() {
            @Override
            public void run() {
                // The earlier dialog is closed first, so at most one is ever shown.
                dismiss();
                // A dialog on a finishing activity has no usable window and can fail to show.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                ProgressDialog d = new ProgressDialog(context);
                d.setMessage(message);
                d.setCancelable(false);
                d.setCanceledOnTouchOutside(false);
                d.show();
                dialog = d;
            }
        });
    }

    /**
     * Calling this when nothing is shown does nothing.
     */
    void dismissLater() {
        MainThread.run(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    private void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
