package com.veltatix.shot.douvideo;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsStreamingContext;
import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.record.RecordFxListItem;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.modules.kit.ui.KitAct;
import com.veltatix.shot.modules.mvpdata.contract.IFilterContract;
import com.veltatix.shot.modules.mvpdata.entity.FilterBean;
import com.veltatix.shot.modules.mvpdata.presenter.FilterPresenterImpl;
import com.veltatix.shot.modules.videoedit.VideoEditAct;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.DownLoadUtil;
import com.veltatix.shot.utils.SourceMaterialManagerUtil;
import com.veltatix.shot.utils.ToastUtil;
import com.veltatix.shot.utils.Util;
import com.veltatix.shot.utils.dataInfo.ClipInfo;
import com.veltatix.shot.utils.dataInfo.TimelineData;
import com.veltatix.shot.utils.dataInfo.VideoClipFxInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Capture screen opened from the main page's shoot button. The camera preview runs in the live
 * window; the filters of yx/material/filter/queryList are listed under it (first "none"), a tapped
 * filter is downloaded and installed once (kept in FilterEntity) and applied as a capture effect.
 * The record button starts and stops recording to a file, which then becomes the only clip of
 * TimelineData (with the filter) and is opened in VideoEditAct. The kit entry opens KitAct.
 */
public class DouVideoCaptureActivity extends ShotBaseActivity implements IFilterContract.IFilterView,
        NvsStreamingContext.CaptureDeviceCallback {

    private CustomTitleBar mTitleBar;
    private NvsLiveWindow mLiveWindow;
    private LinearLayout layout_filter;
    private Button btn_record;
    private TextView tv_kit;

    /**
     * Index 0 is always "none". Index i + 1 matches mFilters index i, which selectFilter relies
     * on.
     */
    private final List<RecordFxListItem> mFilterItems = new ArrayList<>();
    private final List<FilterBean.Result> mFilters = new ArrayList<>();
    /** Package id of the filter in use, null for none. */
    private String mFilterId;
    private String mRecordPath;

    @Override
    protected int initRootView() {
        return R.layout.act_dou_video_capture;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mLiveWindow = findViewById(R.id.live_window);
        layout_filter = findViewById(R.id.layout_filter);
        btn_record = findViewById(R.id.btn_record);
        tv_kit = findViewById(R.id.tv_kit);
    }

    @Override
    protected void initTitle() {
        mTitleBar.setTextCenter(R.string.shotui_capture);
    }

    @Override
    protected void initData() {
        // Drops capture effects left from an earlier screen, so the preview matches mFilterId ==
        // null.
        if (mStreamingContext != null) {
            mStreamingContext.removeAllCaptureVideoFx();
            mStreamingContext.connectCapturePreviewWithLiveWindow(mLiveWindow);
        }
        // Added first, so it gets index 0 and starts selected.
        addFilterItem(null, getString(R.string.shotui_filter_none));
        showFilters();
        JSONObject json = new JSONObject();
        try {
            // Only the first 20 filters are requested.
            json.put("pageNum", 1);
            json.put("pageSize", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result arrives in queryFilterList.
        new FilterPresenterImpl(this).queryFilterList(RequestBody.create(MediaType.parse("application/json"), json.toString()));
    }

    @Override
    protected void initListener() {
        tv_kit.setOnClickListener(this);
        btn_record.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mStreamingContext != null) {
            // Registered here and cleared in onPause, so capture callbacks only arrive while the
            // screen is visible.
            mStreamingContext.setCaptureDeviceCallback(this);
            mStreamingContext.startCapturePreview(0, NvsStreamingContext.VIDEO_CAPTURE_RESOLUTION_GRADE_HIGH, 0, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mStreamingContext != null) {
            mStreamingContext.stop();
            mStreamingContext.setCaptureDeviceCallback(null);
        }
        // Reset so the next tap starts a new file rather than calling stopRecording.
        mRecordPath = null;
        btn_record.setText(R.string.shotui_record);
    }

    @Override
    public void queryFilterList(int code, FilterBean filterBean) {
        // A reply without a list leaves only "none".
        if (filterBean.getResult() == null) {
            return;
        }
        for (FilterBean.Result result : filterBean.getResult()) {
            // Appended in the same order as the items, so the index offset stays valid.
            mFilters.add(result);
            addFilterItem(result.getSourceId(), result.getName());
        }
        showFilters();
    }

    private void addFilterItem(String fxId, String name) {
        RecordFxListItem item = new RecordFxListItem();
        item.fxID = fxId;
        item.fxName = name;
        item.index = mFilterItems.size();
        // Keeps the current choice marked when items are added after a filter was picked.
        item.selected = fxId == null ? mFilterId == null : fxId.equals(mFilterId);
        mFilterItems.add(item);
    }

    private void showFilters() {
        // The row is rebuilt completely on every change.
        layout_filter.removeAllViews();
        for (final RecordFxListItem item : mFilterItems) {
            TextView view = new TextView(this);
            view.setText(item.fxName);
            view.setPadding(24, 16, 24, 16);
            view.setTextColor(item.selected ? Color.YELLOW : Color.WHITE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectFilter(item);
                }
            });
            layout_filter.addView(view);
        }
    }

    private void selectFilter(final RecordFxListItem item) {
        // "None" and filters already recorded as installed apply at once, with no download.
        if (item.fxID == null || SourceMaterialManagerUtil.dataFilterQuery(item.fxID)) {
            applyFilter(item);
            return;
        }
        // Minus one because "none" occupies item index 0.
        FilterBean.Result filter = mFilters.get(item.index - 1);
        DownLoadUtil.downloadFile(filter.getSourceFile(), item.fxID, "filter", ".zip", new DownLoadUtil.OnClickDownloadFile() {
            @Override
            public void onSuccess(String path) {
            }

            @Override
            public void onFail() {
                ToastUtil.showToast(DouVideoCaptureActivity.this, "滤镜下载失败");
            }

            @Override
            public void onInstall(String packagePath, String licencePath, String id, File unzipDir) {
                int error = mStreamingContext.getAssetPackageManager().installAssetPackage(packagePath, licencePath,
                        NvsAssetPackageManager.ASSET_PACKAGE_TYPE_VIDEOFX, true, new StringBuilder());
                // ALREADY_INSTALLED counts as success, so a package installed before but not
                // recorded is still applied.
                if (error != NvsAssetPackageManager.ASSET_PACKAGE_ERROR_NO_ERROR
                        && error != NvsAssetPackageManager.ASSET_PACKAGE_ERROR_ALREADY_INSTALLED) {
                    ToastUtil.showToast(DouVideoCaptureActivity.this, "滤镜安装失败");
                    return;
                }
                // Recorded so the next tap on this filter skips the download.
                SourceMaterialManagerUtil.dataFilterInsert(item.fxID);
                applyFilter(item);
            }
        });
    }

    private void applyFilter(RecordFxListItem item) {
        // All capture effects are removed first, so at most one filter is active.
        mStreamingContext.removeAllCaptureVideoFx();
        if (item.fxID != null) {
            mStreamingContext.appendPackagedCaptureVideoFx(item.fxID);
        }
        // This id is carried into TimelineData when recording finishes.
        mFilterId = item.fxID;
        for (RecordFxListItem other : mFilterItems) {
            other.selected = other == item;
        }
        showFilters();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_kit) {
            AppManager.getInstance().jumpActivity(this, KitAct.class, null);
        } else if (v.getId() == R.id.btn_record) {
            // The second tap only asks to stop. mRecordPath stays set until
            // onCaptureRecordingFinished.
            if (mRecordPath != null) {
                mStreamingContext.stopRecording();
                return;
            }
            // getExternalFilesDir returns null when external storage is unavailable; internal
            // storage is used instead.
            File dir = new File(getExternalFilesDir(null) == null ? getFilesDir() : getExternalFilesDir(null), "record");
            dir.mkdirs();
            // The millisecond timestamp keeps earlier recordings from being overwritten.
            String path = new File(dir, "record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
            // mRecordPath is set only when recording really started, so a failed start leaves the
            // button at record.
            if (mStreamingContext.startRecording(path)) {
                mRecordPath = path;
                btn_record.setText(R.string.shotui_record_stop);
            } else {
                ToastUtil.showToast(this, "录制失败");
            }
        }
    }

    @Override
    public void onCaptureRecordingFinished(int captureDeviceIndex) {
        String path = mRecordPath;
        // Cleared first, so a repeated finish callback returns early instead of opening the editor
        // twice.
        mRecordPath = null;
        btn_record.setText(R.string.shotui_record);
        if (path == null) {
            return;
        }
        ArrayList<ClipInfo> clips = new ArrayList<>();
        ClipInfo clipInfo = new ClipInfo();
        clipInfo.setFilePath(path);
        clips.add(clipInfo);
        // Cleared before filling, so no clips or effects from an earlier project remain.
        TimelineData.instance().clear();
        // Resolution and ratio are both 9:16 and must stay in step.
        TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(Util.RATIO_9V16));
        TimelineData.instance().setMakeRatio(Util.RATIO_9V16);
        TimelineData.instance().setClipInfoData(clips);
        // The clip effect is added only when a filter was in use.
        if (mFilterId != null) {
            VideoClipFxInfo fxInfo = new VideoClipFxInfo();
            fxInfo.setFxMode(VideoClipFxInfo.FXMODE_PACKAGE);
            fxInfo.setFxId(mFilterId);
            TimelineData.instance().setVideoClipFxData(fxInfo);
        }
        AppManager.getInstance().jumpActivity(this, VideoEditAct.class, null);
    }

    @Override
    public void onCaptureRecordingError(int captureDeviceIndex) {
        mRecordPath = null;
        btn_record.setText(R.string.shotui_record);
        ToastUtil.showToast(this, "录制失败");
    }

    /**
     * Required by CaptureDeviceCallback; nothing to do here.
     */
    @Override
    public void onCaptureDeviceCapsReady(int captureDeviceIndex) {
    }

    @Override
    public void onCaptureDevicePreviewResolutionReady(int captureDeviceIndex) {
    }

    @Override
    public void onCaptureDevicePreviewStarted(int captureDeviceIndex) {
    }

    @Override
    public void onCaptureDeviceError(int captureDeviceIndex, int errorCode) {
    }

    @Override
    public void onCaptureDeviceStopped(int captureDeviceIndex) {
    }

    @Override
    public void onCaptureDeviceAutoFocusComplete(int captureDeviceIndex, boolean succeeded) {
    }
}
