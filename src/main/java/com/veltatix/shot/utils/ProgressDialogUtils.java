package com.veltatix.shot.utils;

import android.content.Context;

/**
 * Blocking "please wait" dialog used around network calls (one at a time). Safe to call from any thread and when no dialog is shown.
 */
public class ProgressDialogUtils {
    /**
     * Own instance, so showing this never dismisses the compose dialog.
     */
    private static final BlockingProgressDialog dialog = new BlockingProgressDialog();

    public static void ShowProgressDialog(Context context, String message) {
        dialog.show(context, message);
    }

    public static void DissProgressDialog() {
        // Does nothing when no dialog is shown.
        dialog.dismissLater();
    }
}
