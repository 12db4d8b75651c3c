package com.zentatix.youxi.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentatix.youxi.R;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.home.contract.IShotDialogContract;
import com.zentatix.youxi.module.home.presenter.IShotDialogPresenter;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.veltatix.shot.modules.mvpdata.entity.SuiteBean;
import com.veltatix.shot.modules.sourcematerial.SourceMaterialManagerAct;

/**
 * "Follow shot" sheet for a video made with a suite: shows the suite (name from the video, then
 * name and cover from yx/suite/querySuiteDetail) and starts shooting with it (SourceMaterialManagerAct
 * with urlLink and suiteId, as KitAct opens it). Leaving for that screen sets isDismissForActivity before dismissing.
 */
public class FellowShotDialog extends Dialog implements IShotDialogContract.IShotDialogView {
    /** True when the dialog closed because a shooting screen was opened. */
    public boolean isDismissForActivity;

    private final VideoBean mBean;
    private final IShotDialogContract.IShotDialogPresenter mPresenter;
    private TextView mSuiteName;
    private ImageView mSuiteCover;
    private String mCoverUrl;

    public FellowShotDialog(@NonNull Context context, VideoBean bean) {
        super(context, R.style.CustomDialog_dim);
        mBean = bean;
        mPresenter = new IShotDialogPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fellow_shot_dialog);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mSuiteName = (TextView) findViewById(R.id.fellow_suite_name);
        mSuiteCover = (ImageView) findViewById(R.id.fellow_suite_cover);
        findViewById(R.id.fellow_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startShooting();
            }
        });
        findViewById(R.id.fellow_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared on every show, so a dialog shown again does not still report the earlier
        // shooting-screen dismissal.
        isDismissForActivity = false;
        // The video's image and suite name are shown until querySuiteDetail answers.
        mCoverUrl = mBean.getImageUrl();
        mSuiteName.setText(mBean.getSuiteName() == null ? "" : mBean.getSuiteName());
        showCover(mCoverUrl);
        // With no suite id (0 or less) nothing is queried, and shooting uses the video's own image
        // link.
        if (mBean.getSuiteId() > 0) {
            mPresenter.querySuiteWithSuiteId(mBean.getSuiteId());
        }
    }

    private void showCover(String url) {
        if (url != null && url.length() > 0) {
            Glide.with(getContext()).load(url).into(mSuiteCover);
        }
    }

    private void startShooting() {
        Bundle bundle = new Bundle();
        bundle.putString("urlLink", mCoverUrl);
        // SourceMaterialManagerAct receives suiteId as a String.
        bundle.putString("suiteId", String.valueOf(mBean.getSuiteId()));
        Intent intent = new Intent(getContext(), SourceMaterialManagerAct.class).putExtras(bundle);
        getContext().startActivity(intent);
        // Set before dismiss, so an on-dismiss listener already sees true.
        isDismissForActivity = true;
        dismiss();
    }

    @Override
    public void querySuiteWithSuiteIdRst(int code, SuiteBean.Result data) {
        // A failed call, or one answered after the sheet closed, changes nothing.
        if (code != 200 || data == null || !isShowing()) {
            return;
        }
        if (data.getName() != null) {
            mSuiteName.setText(data.getName());
        }
        if (data.getUrlLink() != null && data.getUrlLink().length() > 0) {
            // The suite's link becomes the urlLink startShooting passes on. An empty link keeps
            // the video's image.
            mCoverUrl = data.getUrlLink();
        }
    }

    @Override
    public void queryTaskWithSuiteIdRst(int code, TaskListBean.Result data) {
        // The suite's task is not shown in this sheet.
    }
}
