package com.veltatix.shot.utils;

import android.content.Context;

/**
 * Blocking progress dialog shown while videos are composed/compiled (one at a time), apart from the
 * network one of ProgressDialogUtils. Safe to call from a worker thread.
 */
public class ComposeProgressDialogUtils {
    /**
     * Own instance, so this dialog and the network one show and dismiss independently.
     */
    private static final BlockingProgressDialog dialog = new BlockingProgressDialog();

    public static void ShowProgressDialog(Context context, String message) {
        dialog.show(context, message);
    }

    public static void DissProgressDialog() {
        dialog.dismissLater();
    }
}
