package com.zentatix.youxi.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.zentatix.youxi.R;

/**
 * Real-name verification popup: the user enters a name and an ID card number. "确认" checks both
 * (name not empty, ID 15 or 18 characters), closes the popup and hands them to the listener; the
 * close button only closes it.
 */
public class RealNamePopView extends PopupWindow {

    public RealNamePopView(final Context context, final OnClickListenr onClickListenr) {
        super(context);
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_real_name, null);

        final EditText etName = (EditText) contentView.findViewById(R.id.et_name);
        final EditText etIdCard = (EditText) contentView.findViewById(R.id.et_id_card);
        Button btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);
        ImageButton ibtnClose = (ImageButton) contentView.findViewById(R.id.ibtn_close);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so whitespace-only input fails the checks below and the
                // listener gets the trimmed text.
                String name = etName.getText().toString().trim();
                String idCard = etIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.toast("请输入真实姓名");
                    return;
                }
                // Only the length is checked: any 15 or 18 characters pass, with no check of
                // digits or checksum.
                if (idCard.length() != 15 && idCard.length() != 18) {
                    ToastUtil.toast("请输入正确的身份证号码");
                    return;
                }
                // The popup closes before the listener runs. The close button closes it without
                // calling the listener.
                dismiss();
                if (onClickListenr != null) {
                    onClickListenr.onClick(name, idCard);
                }
            }
        });
        ibtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // 0x99 alpha is about 60% black over the whole screen; the background also lets a back
        // press or outside tap close the popup.
        ColorDrawable dw = new ColorDrawable(0x99000000);
        this.setBackgroundDrawable(dw);
    }

    public interface OnClickListenr {
        void onClick(String name, String idCard);
    }
}
