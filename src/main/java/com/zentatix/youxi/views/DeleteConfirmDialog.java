package com.zentatix.youxi.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zentatix.youxi.R;

/**
 * Asks whether the selected items should be deleted. The listener hears true for "删除" and false
 * for "取消" (or back / outside tap); the dialog closes either way.
 */
public class DeleteConfirmDialog extends Dialog {

    private OnConfirmListener mListener;
    /**
     * Once set, this is never reset, so the listener hears at most one answer per dialog instance,
     * even if the dialog is shown again.
     */
    private boolean mAnswered;

    public DeleteConfirmDialog(Context context, OnConfirmListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_confirm);
        setCanceledOnTouchOutside(true);

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(true);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(false);
            }
        });
        // A back press or outside tap cancels the dialog, which counts as "取消".
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(android.content.DialogInterface dialog) {
                answer(false);
            }
        });
    }

    private void answer(boolean ok) {
        // Stops a second answer, for example a cancel arriving after a button press has already
        // answered.
        if (mAnswered) {
            return;
        }
        mAnswered = true;
        // The dialog closes before the listener runs, so the listener can open a new dialog
        // cleanly.
        dismiss();
        if (mListener != null) {
            mListener.onConfirm(ok);
        }
    }

    public interface OnConfirmListener {
        void onConfirm(boolean ok);
    }
}
