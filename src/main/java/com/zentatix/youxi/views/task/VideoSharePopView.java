/*
 * Shows a full-screen, focusable popup that offers to share a video URL to five social platforms,
 * plus a close icon. Each platform button passes the same fixed title and content strings, the
 * caller's url and that button's platform constant to AppUtils.shareImage, then closes the popup
 * at once. The constructor does all the setup, so the popup is ready to show as soon as it is
 * built.
 */
package com.zentatix.youxi.views.task;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zentatix.youxi.R;
import com.zentatix.youxi.util.AppUtils;

public class VideoSharePopView extends PopupWindow {

    //此处设置分享平台的标题
    private String title = "有戏APP给您发来分享视频";
    //此处设置分享内容
    private String content = "点击链接分享视频";

    /**
     * The context both inflates the layout and is handed to every share call, and the click
     * listeners capture url, so the shared link stays fixed for the life of this popup.
     */
    public VideoSharePopView(final Context context, final String url, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own size attributes are not applied; the window
        // sets width and height to MATCH_PARENT further down instead.
        View view = inflater.inflate(R.layout.video_share_pop, null);
        LinearLayout layout_top = (LinearLayout) view.findViewById(R.id.layout_top);
        LinearLayout ibtn_wx = (LinearLayout) view.findViewById(R.id.ibtn_wx);
        LinearLayout ibtn_wx_friend = (LinearLayout) view.findViewById(R.id.ibtn_wx_friend);
        LinearLayout ibtn_qq = (LinearLayout) view.findViewById(R.id.ibtn_qq);
        LinearLayout ibtn_qq_friend = (LinearLayout) view.findViewById(R.id.ibtn_qq_friend);
        LinearLayout ibtn_wb = (LinearLayout) view.findViewById(R.id.ibtn_wb);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        // 取消分享按钮
        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //分享到微信联系人
        ibtn_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two null arguments and the empty listener mean nothing here reacts to the
                // share result, and the popup is dismissed as soon as shareImage returns.
                AppUtils.shareImage(context, title, url, content, Wechat.NAME,null,null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
               dismiss();
            }
        });

        //分享到微信朋友圈
        ibtn_wx_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareImage(context, title, url, content, WechatMoments.NAME,null,null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
               dismiss();
            }
        });

        //分享到QQ好友
        ibtn_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareImage(context, title, url, content, QQ.NAME,null,null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dismiss();
            }
        });

        //分享到QQ空间
        ibtn_qq_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareImage(context, title, url, content, QZone.NAME,null,null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dismiss();
            }
        });

        //分享到微博
        ibtn_wb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareImage(context, title, url, content, SinaWeibo.NAME,null,null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
               dismiss();
            }
        });

        // 设置弹出窗口的内容
        setContentView(view);
        // 设置弹出窗口的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口可获取焦点
        setFocusable(true);
        //设置动画
        this.setAnimationStyle(R.style.PopupAnimation);
        //设置背景填充色
        ColorDrawable dw = new ColorDrawable(0x99000000);
        // The 0x99 alpha leaves the black fill partly transparent, so with MATCH_PARENT width and
        // height the popup dims the whole screen behind its content.
        this.setBackgroundDrawable(dw);
    }
}
