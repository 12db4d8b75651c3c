package com.zentatix.youxi.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentatix.youxi.R;

/**
 * Shows how to use an order: the item name and, for type "2" (a ticket with a redeem code), the
 * code to present. "知道了" closes the popup and then calls the listener.
 */
public class VideoUsePopView extends PopupWindow {

    public VideoUsePopView(final Context context, String name, String type, String code, final View.OnClickListener onClickListener) {
        super(context);
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_video_use, null);

        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tvCode = (TextView) contentView.findViewById(R.id.tv_code);
        TextView tvTip = (TextView) contentView.findViewById(R.id.tv_tip);
        Button btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);

        // A null name shows as blank rather than the text "null".
        tvTitle.setText(name == null ? "" : name);
        // type is compared as the text "2", so a null or any other type shows the general tip with
        // the code hidden.
        if ("2".equals(type)) {
            tvCode.setVisibility(View.VISIBLE);
            // An empty or null code shows "无", so the label never ends blank.
            tvCode.setText("兑换码：" + (TextUtils.isEmpty(code) ? "无" : code));
            tvTip.setText("使用时请向工作人员出示兑换码");
        } else {
            tvCode.setVisibility(View.GONE);
            tvTip.setText("请在有效期内使用");
        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the listener runs. A back press or outside tap closes it
                // without calling the listener.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });

        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        this.setBackgroundDrawable(dw);
    }
}
