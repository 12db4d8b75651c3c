/*
 * Full-screen popup that plays a course video with the JZVideo player. The constructor sets up the
 * player with the given URL, loads a thumbnail through Glide, hides the title and bottom progress
 * bar, and turns off saved playback progress. Both the close button and the dismiss listener
 * release playing videos, so playback stops however the popup closes.
 */
package com.zentatix.youxi.views.task;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentatix.youxi.R;

public class TaskCoursePop extends PopupWindow {

    private OnClickListenr onClickListenr;


    public TaskCoursePop(final Context context, String videoUrl, final View.OnClickListener itemsOnClick) {
        super(context);
        View contentView=((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.task_course_pop, null);
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_top);

        JZVideoPlayerStandard myJzvdStd = (JZVideoPlayerStandard) contentView.findViewById(R.id.jz_video);
        ImageButton closeButton=(ImageButton) contentView.findViewById(R.id.ibtn_close);

        myJzvdStd.setUp(videoUrl
                , 0, "");
        // Glide loads the video URL itself as a bitmap into the player's thumbnail view. The same
        // drawable serves as the placeholder while loading and as the error image if the load
        // fails.
        Glide.with(context).asBitmap().load(videoUrl).apply(new RequestOptions()
                .error(context.getResources().getDrawable(R.drawable.caption_size_seekbar))
                .placeholder(context.getResources().getDrawable(R.drawable.caption_size_seekbar)))
                .into(myJzvdStd.thumbImageView);

        myJzvdStd.titleTextView.setVisibility(View.GONE);

        myJzvdStd.bottomProgressBar.setVisibility(View.GONE);

        // SAVE_PROGRESS is a static field, so turning it off here affects every JZVideo player in
        // the process, not just this one, and stays off after the popup closes.
        JZVideoPlayerStandard.SAVE_PROGRESS = false;

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Videos are stopped before dismissing so playback does not continue after the
               // popup is gone; the dismiss listener below does the same for Back and outside taps.
               JZVideoPlayerStandard.releaseAllVideos();
                // This player is released as well. The dismiss listener that then runs only calls
                // releaseAllVideos a second time.
                myJzvdStd.release();
                dismiss();
            }
        });



        // Covers dismissals that skip the close button, such as Back on this focusable popup.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                JZVideoPlayerStandard.releaseAllVideos();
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

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }

    public interface OnClickListenr{

        void onClick(String data,String cannondata);

    }

}
