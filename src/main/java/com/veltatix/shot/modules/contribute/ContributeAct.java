/*
 * Lets the user save or upload a recorded clip after compiling it to a file. initData builds a
 * timeline and, only if it exists and lasts at least one whole second, adds a CompileVideoFragment
 * inside the compile_page overlay. A click on the save or upload layout re-checks the timeline,
 * records the choice in mUpload, shows the overlay and starts the compile. When compiling
 * completes, the listener hides the overlay and either hands the output path to ReleaseAct or
 * stores it as a draft, closes all activities through AppManager and opens the main screen through
 * a deep link.
 */
package com.veltatix.shot.modules.contribute;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.meicam.sdk.NvsTimeline;
import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.CompileVideoFragment;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.greendao.DraftsEntity;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.SourceMaterialManagerUtil;
import com.veltatix.shot.utils.TimelineUtil;
import com.veltatix.shot.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ContributeAct extends ShotBaseActivity {


    CustomTitleBar mTitleBar;
    /**
     * Container that hosts the compile fragment; it is visible only from a click until the compile
     * finishes, fails or completes.
     */
    FrameLayout mCompilePage;
    RelativeLayout layout_sava;
    RelativeLayout layout_upload;


    /**
     * Stays null when TimelineUtil cannot create a timeline, which is why both initData and
     * onClick test it.
     */
    private NvsTimeline mTimeline;
    /**
     * Remains null unless initData passed both of its checks.
     */
    private CompileVideoFragment mCompileVideoFragment;
    // true when the compile was started by "upload": its output goes to ReleaseAct.
    private boolean mUpload;

    @Override
    protected int initRootView() {
        return R.layout.act_contribute_select;
    }

    @Override
    protected void initViews() {
        mTitleBar =  findViewById(R.id.title_bar);
        mCompilePage =  findViewById(R.id.compile_page);
        layout_sava =  findViewById(R.id.layout_sava);
        layout_upload =  findViewById(R.id.layout_upload);

    }

    @Override
    protected void initTitle() {
        mTitleBar.setTextCenter("" );
    }

    @Override
    protected void initData() {
        getIntent().getExtras().getString("mTimeline");

        mTimeline = TimelineUtil.createTimeline();

        if (mTimeline == null) {
            ToastUtil.showToast(this, "内容错误，请重现拍摄" );
            return;
        }
        // Integer division drops any fraction, so a duration of 999999 gives 0 and is rejected,
        // while 1000000 gives 1 and passes.
        if (mTimeline.getDuration() / 1000000 < 1) {
            ToastUtil.showToast(this, "拍摄内容时间过短，请重现拍摄" );
            return;
        }
        // Reached only when both checks pass, so the fragment exists exactly when the timeline is
        // usable.
        initCompileVideoFragment();

    }

    @Override
    protected void initListener() {
        layout_sava.setOnClickListener(this);
        layout_upload.setOnClickListener(this);
        //屏蔽“合成”页面下方的点击事件
        mCompilePage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true marks every touch on the overlay as handled, so the save and
                // upload layouts beneath it get no clicks while compiling.
                return true;
            }
        });
        // The listener is attached only if the fragment already exists when this runs; otherwise
        // compile callbacks have no receiver here.
        if (mCompileVideoFragment != null) {
            mCompileVideoFragment.setCompileVideoListener(new CompileVideoFragment.OnCompileVideoListener() {
                @Override
                public void compileFinished(NvsTimeline timeline) {

                    hideCompilePage();

                }

                @Override
                public void compileProgress(NvsTimeline timeline, int progress) {

                }

                @Override
                public void compileFailed(NvsTimeline timeline) {
                    // Hiding on failure too keeps the overlay from blocking the screen after an
                    // unsuccessful compile.
                    hideCompilePage();
                }

                @Override
                public void compileCompleted(NvsTimeline timeline, boolean success, String outputPath) {
                    hideCompilePage();
                    // The upload branch returns early, so no draft is stored and no activities are
                    // closed.
                    if (mUpload) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", outputPath);
                        AppManager.getInstance().jumpActivity(ContributeAct.this, ReleaseAct.class, bundle);
                        return;
                    }
                    // The draft row keeps the output path with a timestamp formatted to the minute
                    // in the device locale.
                    SourceMaterialManagerUtil.dataDraftsInsert(new DraftsEntity(null, outputPath,
                            new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date())));
                    //保存视频成功路径
                    com.jalvorix.wireless.tools.utils.ToastUtil.toast("保存本地成功：" + outputPath);
                    // All activities are finished before the deep link below opens the main
                    // screen.
                    AppManager.getInstance().finishAllActivity();

                    Uri uri = Uri.parse("arouter://insane/mainactivity?");
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    try {
                        intent1.setData(uri);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    ContributeAct.this.startActivity(intent1);


                }

                @Override
                public void compileVideoCancel() {

                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These checks match the ones that decide whether the fragment is created, so passing them
        // guarantees compileVideo below has a fragment to call.
        if (mTimeline == null) {
            ToastUtil.showToast(this, "内容错误，请重现拍摄" );
            return;
        }
        if (mTimeline.getDuration() / 1000000 < 1) {
            ToastUtil.showToast(this, "拍摄内容时间过短，请重现拍摄" );
            return;
        }
        if (id == R.id.layout_sava || id == R.id.layout_upload) {
            // Both compile first; for 上传视频 the compiled file then goes to ReleaseAct.
            mUpload = id == R.id.layout_upload;
            showCompilePage();
            // The overlay is made visible before compiling begins, so touches are already blocked
            // while it runs.
            mCompileVideoFragment.compileVideo();
        }


    }


    private void initCompileVideoFragment() {
        mCompileVideoFragment = new CompileVideoFragment();
        mCompileVideoFragment.setTimeline(mTimeline);
        getFragmentManager().beginTransaction().add(R.id.compile_page, mCompileVideoFragment).commit();
        getFragmentManager().beginTransaction().show(mCompileVideoFragment);
    }

    private void showCompilePage() {
        mCompilePage.setVisibility(View.VISIBLE);
    }

    //退出"合成"页面
    private void hideCompilePage() {
        // GONE also frees the overlay's layout space, not just its drawing.
        mCompilePage.setVisibility(View.GONE);
    }
}
