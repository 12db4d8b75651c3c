/*
 * A centered loading dialog that runs a frame animation and can show a message. createDialog
 * builds the dialog from a fixed style and layout, and it keeps the dialog in a static field. The
 * other methods act on that stored instance.
 */
package com.jalvorix.wireless.tools.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvorix.wireless.tools.R;

public class CutscenesProgress extends Dialog {
    /**
     * Holds the most recent dialog from createDialog. setTitle and setMessage return this
     * instance, which is not always the receiver if several dialogs were made.
     */
    private static CutscenesProgress cutscenesProgress;

    public CutscenesProgress(Context context) {
        super(context);
    }

    public CutscenesProgress(Context context, int theme) {
        super(context, theme);
    }

    public static CutscenesProgress createDialog(Context context) {
        cutscenesProgress = new CutscenesProgress(context, R.style.CustomDialog);
        cutscenesProgress.setContentView(R.layout.cutscenes_progress_layout);
        cutscenesProgress.getWindow().getAttributes().gravity = Gravity.CENTER;
        cutscenesProgress.setCanceledOnTouchOutside(false);
        return cutscenesProgress;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // A dialog made with a constructor rather than createDialog leaves this null, so no
        // animation is started.
        if (cutscenesProgress == null) {
            return;
        }

        // Starts the AnimationDrawable set as the image's background on every focus change,
        // whether focus is gained or lost. This requires that background to be an
        // AnimationDrawable.
        ImageView imageView = (ImageView) cutscenesProgress.findViewById(R.id.loadingImageView);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView
                .getBackground();
        animationDrawable.start();
    }

    public CutscenesProgress setTitle(String strTitle) {
        super.setTitle(strTitle);
        return cutscenesProgress;
    }

    public CutscenesProgress setMessage(String strMessage) {
        TextView tvMsg = (TextView) cutscenesProgress.findViewById(R.id.loadingMsg);

        // A missing loadingMsg view is skipped, and the dialog is returned unchanged.
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

        return cutscenesProgress;
    }
}
