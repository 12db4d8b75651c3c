/*
 * Full-screen result popup after a reading task. It shows the points just earned and the new
 * total, then routes the user through one of two caller callbacks. Each text view calls its
 * listener with the tapped view and then dismisses.
 */
package com.zentatix.youxi.views.task;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentatix.youxi.R;

public class TaskReadPopView extends PopupWindow  {


    /**
     * score and currentScore are shown verbatim, and string concatenation turns a null into the
     * text "null". onSeeScore and onBack must be non-null.
     */
    public TaskReadPopView(final Context context, String score,String currentScore, final View.OnClickListener onSeeScore, final View.OnClickListener onBack) {
        super(context);
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.task_read_pop, null);
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_top);


        TextView tvScore = contentView.findViewById(R.id.tv_score);
        TextView tvCurrentScore = contentView.findViewById(R.id.tv_now_score);
        TextView tvSeeIntegral = contentView.findViewById(R.id.tv_see_integral);
        TextView tvBack = contentView.findViewById(R.id.tv_back);


        // Example: with score "5" and currentScore "120", the two views read 已获得5积分 and ，当前积分120.
        tvScore.setText("已获得"+score+"积分");
        tvCurrentScore.setText("，当前积分"+currentScore);

        tvSeeIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the popup is still showing during the
                // callback.
                onSeeScore.onClick(v);
                dismiss();
            }
        });


        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack.onClick(v);
                dismiss();

            }
        });


        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        this.setBackgroundDrawable(dw);
    }


}
