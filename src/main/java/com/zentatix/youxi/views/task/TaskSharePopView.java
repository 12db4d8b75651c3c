/*
 * Full-screen popup for sharing a reading link to WeChat chat or WeChat Moments through
 * AppUtils.shareImage. Each button starts the share and dismisses the popup at once, without
 * waiting for a result. The caller's listener is passed on as the share completion callback and
 * receives null as its View. A touch listener on the whole content view closes the popup when a
 * finger lifts above or below the central layout.
 */
package com.zentatix.youxi.views.task;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zentatix.youxi.R;
import com.zentatix.youxi.util.AppUtils;

public class TaskSharePopView extends PopupWindow {

    private String title = "有戏APP给您发来分享阅读";
    private String content = "点击链接分享阅读";


    /**
     * url is used unchanged as the shared link. onClickListener must be non-null for the
     * completion callback.
     */
    public TaskSharePopView(final Context context, final String url, final View.OnClickListener onClickListener) {
        super(context);
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.task_share_pop, null);
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_top);
        ImageButton wx = contentView.findViewById(R.id.ibtn_wx);
        ImageButton wx_friend = contentView.findViewById(R.id.ibtn_wx_friend);


        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareImage(context, title, url, content, Wechat.NAME, null, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick(null);
                    }
                });
                // Dismissing here does not cancel the share: the completion listener has already
                // been handed to shareImage and does not depend on this popup still showing.
                dismiss();
            }
        });


        wx_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareImage(context, title, url, content, WechatMoments.NAME, null, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onClickListener.onClick(null);
                    }
                });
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

        //整体监听 开始
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Only the vertical position is tested. Example: with layout spanning y 400 to
                // 900, lifting at y 300 or 950 dismisses and lifting at 600 leaves it open. A lift
                // left or right of the layout within that band also leaves it open.
                int top = layout.getTop();
                int bottom = layout.getBottom();
                int y=(int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<top||y>bottom){
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the content view, including the
                // down event that must be claimed to receive the later ACTION_UP. Touches the
                // buttons handle themselves never arrive here.
                return true;
            }
        });

        // 整体监听 结束
    }


}
