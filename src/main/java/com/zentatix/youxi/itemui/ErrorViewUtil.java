/*
 * Shows a full-size message panel inside a given RelativeLayout and hides that layout again about
 * 1500 ms later. Both public methods follow the same path: a private factory inflates a layout,
 * fills in the text and schedules the hide. The result view also gets an image chosen by status.
 * The caller then clears the container, adds the new view at MATCH_PARENT size and makes the
 * container visible. One lazily created instance serves all callers.
 */
package com.zentatix.youxi.itemui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentatix.youxi.R;

public class ErrorViewUtil {
    private static ErrorViewUtil instance;

    private   ErrorViewUtil() {

    }

    /**
     * Double-checked locking creates the single instance on first use.
     */
    public static ErrorViewUtil getInstance() {

        if (instance == null) {
            synchronized (ErrorViewUtil.class) {
                if (instance == null)
                    instance = new ErrorViewUtil();
            }
        }
        return instance;
    }


    /**
     * @param layout 总布局
     * @param msg    提示内容
     */
    public  void showErrorMsg(RelativeLayout layout, String msg) {

        if (layout == null) {
            return;
        }

        // A null view means the container has no context or the inflation failed, and the
        // container is then left unchanged.
        View view = createErrorMsgView(layout, msg);
        if (view != null) {
            // 清楚所有布局
            if (layout.getChildCount() > 0) {
                layout.removeAllViews();
            }

            ViewGroup contentParent = (ViewGroup) view.getParent();
            if (contentParent != null)
                contentParent.removeAllViews();

            // The view was inflated without a parent, so its XML layout params were dropped; these
            // params make it fill the container.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(lp);
            layout.addView(view);
            layout.setVisibility(View.VISIBLE);

        }


    }


    /**
     * @param layout 总布局
     * @param msg    提示内容
     */
    private View createErrorMsgView(final RelativeLayout layout, String msg) {
        if (layout == null) {
            return null;
        }

        Context context = layout.getContext();
        if (context == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(context);

        final View view = inflater.inflate(R.layout.error_tost_view, null);

        if (view == null) {
            return null;
        }

        TextView error_msg_tv = view.findViewById(R.id.show_msg); //提示内容

        error_msg_tv.setText(msg);

        // Each call schedules its own hide and nothing cancels it, so the first call's timer hides
        // the container about 1500 ms after it was shown, even if a second message arrived at 1000
        // ms.
        error_msg_tv.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Only the container is hidden; the message view stays inside it until the next
                // show call clears it.
                layout.setVisibility(View.GONE);
            }

        }, 1500);


        return view;
    }

    public void showErrorResultUI(RelativeLayout layout, String msg,boolean  status) {

        if (layout == null) {
            return;
        }

        View view = createErrorResultView(layout, msg,status);

        if (view != null) {

            // 清楚所有布局
            if (layout.getChildCount() > 0) {
                layout.removeAllViews();
            }

            ViewGroup contentParent = (ViewGroup) view.getParent();
            if (contentParent != null)
                contentParent.removeAllViews();

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(lp);

            layout.addView(view);
            layout.setVisibility(View.VISIBLE);

        }

    }


    private View createErrorResultView(final RelativeLayout layout, String msg, boolean status) {
        if (layout == null) {
            return null;
        }

        Context context = layout.getContext();
        if (context == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(context);

        final View view = inflater.inflate(R.layout.error_result_view, null);

        if (view == null) {
            return null;
        }

        ImageView errorMsg_iv = view.findViewById(R.id.errorMsg);

        // true selects error_2_img and false selects error_1_img.
        if(status){
            errorMsg_iv.setImageResource(R.mipmap.error_2_img);
        }else{
            errorMsg_iv.setImageResource(R.mipmap.error_1_img);
        }

        TextView error_msg_tv = view.findViewById(R.id.show_msg); //提示内容
        error_msg_tv.setText(msg);

        error_msg_tv.postDelayed(new Runnable() {

            @Override
            public void run() {
                layout.setVisibility(View.GONE);
            }

        }, 1500);

        return view;
    }


}
