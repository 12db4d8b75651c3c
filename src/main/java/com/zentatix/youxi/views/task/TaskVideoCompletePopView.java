/*
 * Full-screen popup shown when a video task is finished, offering two ways out. The see-points
 * text forwards to the caller's listener and closes. The back text leaves through AppManager by
 * opening MainActivity and then finishing an activity, and only then closes the popup.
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

import com.zentatix.youxi.MainActivity;
import com.zentatix.youxi.R;
import com.veltatix.shot.utils.AppManager;

public class TaskVideoCompletePopView extends PopupWindow {


    /**
     * onClickListener must be non-null. The back path never calls it.
     */
    public TaskVideoCompletePopView(final Context context, final View.OnClickListener onClickListener) {
        super(context);
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.task_video_complete_pop, null);
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_top);


        TextView tvSeeIntegral = contentView.findViewById(R.id.tv_see_integral);
        TextView tvBack = contentView.findViewById(R.id.tv_back);


        tvSeeIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and receives the tapped view.
                onClickListener.onClick(v);
                dismiss();
            }
        });


        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().jumpActivity(context, MainActivity.class);
                // Which activity finishActivity closes is decided inside AppManager, not here. The
                // popup is dismissed only after both AppManager calls.
                AppManager.getInstance().finishActivity();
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
