package com.zentatix.youxi.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zentatix.youxi.R;

/**
 * Lets the user pick a gender. The listener receives "男" or "女"; "取消" closes the dialog without
 * a callback.
 */
public class GenderPickerDialog extends Dialog {

    public static final String MALE = "男";
    public static final String FEMALE = "女";

    private GenderSelectedListener mListener;

    public GenderPickerDialog(Context context, GenderSelectedListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gender_picker);
        setCanceledOnTouchOutside(true);

        TextView tvMale = findViewById(R.id.tv_male);
        TextView tvFemale = findViewById(R.id.tv_female);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // The labels come from the same constants that are passed to the listener, so the text
        // shown always matches the value received.
        tvMale.setText(MALE);
        tvFemale.setText(FEMALE);
        tvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(MALE);
            }
        });
        tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(FEMALE);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel, back and outside tap all close the dialog without calling the listener,
                // so the caller hears nothing in those cases.
                dismiss();
            }
        });
    }

    private void select(String gender) {
        // The dialog closes first, then reports the choice, so a listener that opens another
        // dialog is not covered by this one.
        dismiss();
        if (mListener != null) {
            mListener.genderSelected(gender);
        }
    }

    public interface GenderSelectedListener {
        void genderSelected(String gender);
    }
}
