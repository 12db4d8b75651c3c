/*
 * Full-screen two-choice popup for task progress. Each text view forwards its click to one of the
 * two caller listeners and then dismisses. Unlike TaskCreateExitPopView, cancel here also reports
 * to the caller, through onClickListenerCanner.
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

public class TaskProgressPopView extends PopupWindow {


    /**
     * Both listeners must be non-null. onClickListener backs tv_exit, onClickListenerCanner backs
     * tv_cannel, and each receives the tapped view.
     */
    public TaskProgressPopView(final Context context, final View.OnClickListener onClickListener, final View.OnClickListener onClickListenerCanner) {
        super(context);
        View contentView=((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.task_progress_pop, null);
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_top);


        TextView cannel =  contentView.findViewById(R.id.tv_cannel);
        TextView exit  =contentView.findViewById(R.id.tv_exit);



        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Callback first, then dismiss, the same order as the exit text.
                onClickListenerCanner.onClick(v);
                dismiss();
            }
        });


        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
                dismiss();

            }
        });


        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Being focusable lets Back close the popup, and that path calls neither listener.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        this.setBackgroundDrawable(dw);
    }


}
