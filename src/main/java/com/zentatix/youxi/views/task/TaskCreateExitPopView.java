/*
 * Full-screen confirm popup for leaving task creation. The cancel text only closes it, while the
 * exit text runs the caller's listener and then closes it. The listener receives the tapped exit
 * view, and nothing else in the popup reaches the caller.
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

public class TaskCreateExitPopView extends PopupWindow {


    /**
     * onClickListener must be non-null. It is invoked only from the exit text, never on cancel or
     * Back.
     */
    public TaskCreateExitPopView(final Context context, final View.OnClickListener onClickListener) {
        super(context);
        View contentView=((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.task_create_exit_pop, null);
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_top);


        TextView cannel =  contentView.findViewById(R.id.tv_cannel);
        TextView exit  =contentView.findViewById(R.id.tv_exit);




        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });


        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The caller's listener runs first, while the popup is still showing, and dismiss
                // follows it.
                onClickListener.onClick(v);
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
