package com.veltatix.shot.modules.contribute;

import android.os.Bundle;
import android.widget.TextView;

import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.utils.Util;

/**
 * Release (publish) screen for a finished video; the extra "url" is the video to publish and is
 * shown on the screen (an empty url shows that no video was given).
 */
public class ReleaseAct extends ShotBaseActivity {

    private CustomTitleBar mTitleBar;
    private TextView tv_url;
    private String url = "";

    @Override
    protected int initRootView() {
        return R.layout.act_release;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        tv_url = findViewById(R.id.tv_url);
    }

    @Override
    protected void initTitle() {
        mTitleBar.setTextCenter(R.string.shotui_release);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("url") != null) {
            url = extras.getString("url");
        }
        if (Util.isEmpty(url)) {
            tv_url.setText(R.string.shotui_release_no_video);
        } else {
            tv_url.setText(url);
        }
    }

    @Override
    protected void initListener() {
    }

    public String getUrl() {
        return url;
    }
}
