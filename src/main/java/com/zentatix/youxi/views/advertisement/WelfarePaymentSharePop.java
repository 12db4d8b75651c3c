/*
 * Full-screen share popup that rewards the user for sharing an invite link to WeChat, QQ or Weibo.
 * The constructor appends the user id to the share URL, then wires each platform button to
 * AppUtils.shareImage with the same title, link and text. When shareImage invokes the completion
 * listener, shareReceive posts an empty JSON body to the server. On success the popup dismisses
 * and calls the caller's listener. The close button only dismisses.
 */
package com.zentatix.youxi.views.advertisement;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.R;
import com.zentatix.youxi.network.api.TaskMainService;
import com.zentatix.youxi.util.AppUtils;
import com.zentatix.youxi.util.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class WelfarePaymentSharePop extends PopupWindow {

    private OnClickListenr onClickListenr;
    /**
     * Base share link. The constructor appends the user id once, so each instance carries a link
     * for exactly one user.
     */
    private String url="https://share.example/task_share.html?uid=";

    private String title = "送您一张免费电影票";
    private String content = "点击链接领取免费电影票";

    /**
     * Kept so the share calls made later from the click listeners have a context.
     */
    private Context mContext;

    /**
     * userId is concatenated as given, so a null would append the text "null". itemsOnClickOne
     * must be non-null and receives null as its View once the reward claim succeeds.
     */
    public WelfarePaymentSharePop(final Context context, String userId, final View.OnClickListener itemsOnClickOne) {
        super(context);
        this.mContext=context;
        url=url+userId;
        LogUtil.e("userid : "+userId+" : "+url);
        View contentView=((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.welfare_payment_share_pop, null);
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_top);

        ImageButton wx=(ImageButton) contentView.findViewById(R.id.ibtn_wx);

       ImageButton qq=(ImageButton) contentView.findViewById(R.id.ibtn_qq);

        ImageButton weibo=(ImageButton) contentView.findViewById(R.id.ibtn_weibo);
         ImageButton close=(ImageButton) contentView.findViewById(R.id.ibtn_close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });



        // The three platform buttons differ only in the platform name passed to shareImage. The
        // two null arguments and the completion listener are the same for each.
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A finished share claims the reward; shareReceive then dismisses the popup and
                // notifies the caller through itemsOnClickOne.
                AppUtils.shareImage(mContext,title,url,content,Wechat.NAME,null,null,new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        shareReceive(itemsOnClickOne);
                    }
                });
            }
        });

        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareImage(mContext,title,url,content,QQ.NAME,null,null,new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        shareReceive(itemsOnClickOne);
                    }
                });
            }
        });

        weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareImage(mContext,title,url,content,SinaWeibo.NAME,null,null,new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        shareReceive(itemsOnClickOne);
                    }
                });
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

    private void shareReceive(final View.OnClickListener itemsOnClickOne) {
        // The request body is the literal JSON "{}" sent as application/json, so the claim carries
        // no detail about which platform was used.
        Call<HttpResult> httpResultCall = RDClient.getService(TaskMainService.class)
                .shareReceive(RequestBody.create(MediaType.parse("application/json"), "{}"));
        NetworkUtil.showCutscenes(httpResultCall);
        httpResultCall.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Dismiss runs before the caller's listener here, the reverse of
                // WelfarePaymentPop, so the listener sees the popup already closed.
                dismiss();
                itemsOnClickOne.onClick(null);
            }
        });
    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }

    public interface OnClickListenr{

        void onClick(String data,String cannondata);

    }

}
