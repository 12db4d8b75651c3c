/*
 * Turns one material file, passed in by name and URL, into a new video-editing session. On submit
 * it checks both values and shows a progress dialog, then downloads the file when the URL contains
 * "http" or otherwise uses the URL as a local path. selectCreateRatio then fills the shared
 * TimelineData with the RATIO_9V16 resolution and ratio and a single clip before opening the
 * editor and finishing this screen.
 */
package com.veltatix.shot.modules.kit.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.modules.videoedit.VideoEditAct;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.DownLoadUtil;
import com.veltatix.shot.utils.Logger;
import com.veltatix.shot.utils.ProgressDialogUtils;
import com.veltatix.shot.utils.ToastUtil;
import com.veltatix.shot.utils.Util;
import com.veltatix.shot.utils.dataInfo.ClipInfo;
import com.veltatix.shot.utils.dataInfo.TimelineData;

import java.io.File;
import java.util.ArrayList;

public class KitAddOtherInfoAct extends ShotBaseActivity {

    CustomTitleBar mTitleBar;
    Button btn_submit;
    TextView tv_title;

    /**
     * These start as empty strings and are overwritten only when the launching intent has extras,
     * from the keys fileUrl and name.
     */
    String fileUrl = "";
    String name = "";
    /**
     * Path of the clip placed in the timeline; set either to the downloaded file's path or to
     * fileUrl itself before selectCreateRatio runs.
     */
    String localVadiePath = "";


    @Override
    protected int initRootView() {
        return R.layout.act_kit_add_other_info;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        tv_title = findViewById(R.id.tv_title);
        btn_submit = findViewById(R.id.btn_submit);
    }

    @Override
    protected void initTitle() {
        mTitleBar.setTextCenter("");
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fileUrl = bundle.getString("fileUrl");
            name = bundle.getString("name");
        }
    }

    @Override
    protected void initListener() {
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_submit:
                if(Util.isEmpty(fileUrl) || Util.isEmpty(name)) {
                    ToastUtil.showToast(this, "素材分组内容不能为空");
                    return;
                }
                ProgressDialogUtils.ShowProgressDialog(this, "视频转码中...");

                // Any URL containing "http", https ones included, is downloaded under name with
                // type "video" and suffix ".mp4"; other values are treated as a path already on
                // the device.
                if (fileUrl.contains("http")) {
                    DownLoadUtil.downloadFile(fileUrl, name,
                            "video", ".mp4", new DownLoadUtil.OnClickDownloadFile() {
                                @Override
                                public void onSuccess(String path) {//下载成功
                                    ProgressDialogUtils.DissProgressDialog();
                                    localVadiePath = path;
                                    // RATIO_9V16 is passed both to resolution lookup and as the
                                    // make ratio, so the two settings always match.
                                    selectCreateRatio(Util.RATIO_9V16);
                                }

                                @Override
                                public void onFail() {//下载失败
                                    // On failure only the dialog is closed and a log line written;
                                    // the user gets no toast.
                                    onDownloadFailed();
                                }

                                @Override
                                public void onInstall(String packagePath, String licencePath, String id, File unzipDir) {

                                }
                            });
                }else {
                    localVadiePath = fileUrl;
                    selectCreateRatio(Util.RATIO_9V16);
                }
                break;
        }


    }
    private void selectCreateRatio(int ratio) {
        ArrayList<ClipInfo> clipInfoList = getClipInfoList();
        // Resolution, clip list and ratio are all stored on the TimelineData singleton before the
        // jump; the editor is opened with a null bundle, so these settings travel only through
        // this shared instance.
        TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(ratio));
        TimelineData.instance().setClipInfoData(clipInfoList);
        TimelineData.instance().setMakeRatio(ratio);
        AppManager.getInstance().jumpActivity(this, VideoEditAct.class, null);
        AppManager.getInstance().finishActivity();
    }

    private ArrayList<ClipInfo> getClipInfoList() {
        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        // Builds a one-clip list whose only setting is the file path; it reads localVadiePath, so
        // it must run after that field is set.
        ClipInfo clipInfo = new ClipInfo();
            clipInfo.setFilePath(localVadiePath);
        clipInfos.add(clipInfo);
        return clipInfos;
    }


    private void onDownloadFailed() {
        Logger.d("下载失败");
        ProgressDialogUtils.DissProgressDialog();
    }


}
