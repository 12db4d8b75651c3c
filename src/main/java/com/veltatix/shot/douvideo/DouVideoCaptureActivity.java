package com.veltatix.shot.douvideo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.modules.kit.ui.KitAct;
import com.veltatix.shot.utils.AppManager;

/**
 * Capture screen opened from the main page's shoot button. Extras: "initArScene" (boolean, AR
 * scene wanted) and "BeautyStrength" (int, 0-100). It shows the camera area and the entry to the
 * shooting kits (KitAct).
 */
public class DouVideoCaptureActivity extends ShotBaseActivity {

    private CustomTitleBar mTitleBar;
    private TextView tv_kit;
    private boolean initArScene;
    private int beautyStrength;

    @Override
    protected int initRootView() {
        return R.layout.act_dou_video_capture;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        tv_kit = findViewById(R.id.tv_kit);
    }

    @Override
    protected void initTitle() {
        mTitleBar.setTextCenter(R.string.shotui_capture);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            initArScene = extras.getBoolean("initArScene", false);
            beautyStrength = extras.getInt("BeautyStrength", 0);
        }
    }

    @Override
    protected void initListener() {
        tv_kit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_kit) {
            AppManager.getInstance().jumpActivity(this, KitAct.class, null);
        }
    }

    public boolean isInitArScene() {
        return initArScene;
    }

    public int getBeautyStrength() {
        return beautyStrength;
    }
}
