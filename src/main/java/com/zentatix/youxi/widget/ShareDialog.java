package com.zentatix.youxi.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zentatix.youxi.R;

/**
 * Bottom sheet of share actions. A tap closes the sheet and reports the action code:
 * 1 WeChat, 2 Moments, 3 QQ, 4 QZone, 5 Weibo, 6 download, 7 collect (toggle), 8 follow-shot,
 * 9 report. setCollected shows whether the video is in the user's collection.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    /**
     * A code is its index here plus one, so reordering this array changes every action code the
     * listener receives.
     */
    private static final int[] ITEM_IDS = {
            R.id.share_wechat, R.id.share_moments, R.id.share_qq, R.id.share_qzone, R.id.share_weibo,
            R.id.share_download, R.id.share_collect, R.id.share_follow_shot, R.id.share_report};

    public interface ShareActionListener {
        void actionSelected(int code);
    }

    private ShareActionListener mActionListener;
    private TextView mCollectView;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog_dim);
        setContentView(R.layout.share_dialog);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        for (int id : ITEM_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        // Cancel is not in ITEM_IDS, so it gets code 0: it closes the sheet without reporting.
        findViewById(R.id.share_cancel).setOnClickListener(this);
        mCollectView = (TextView) findViewById(R.id.share_collect);
        // The sheet always starts out showing "not collected"; callers set the real state.
        setCollected(false);
    }

    public void setActionListener(ShareActionListener listener) {
        mActionListener = listener;
    }

    public void setCollected(boolean collected) {
        mCollectView.setText(collected ? "已收藏" : "收藏");
        mCollectView.setCompoundDrawablesWithIntrinsicBounds(0,
                collected ? R.mipmap.home_share_collected : R.mipmap.home_share_collect, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int code = 0;
        for (int i = 0; i < ITEM_IDS.length; i++) {
            if (ITEM_IDS[i] == v.getId()) {
                code = i + 1;
                break;
            }
        }
        // Every tap closes the sheet before the listener runs, so the listener may open another
        // dialog.
        dismiss();
        if (code > 0 && mActionListener != null) {
            mActionListener.actionSelected(code);
        }
    }
}
