/*
 * Loads a suite's material groups through a presenter, lists them, and on submit compiles each
 * group into its own video, then joins those videos and opens the video editor on the result. The
 * work runs as a chain of numbered messages on mHandler. Message 8 advances composePos and calls
 * sourceMarerailSynthesis, which downloads a remote clip if needed and sends message 0 to load the
 * clip into TimelineData. The filter (2), sticker (3), music (4) and caption (5) steps then run
 * for whichever of these the group has, and message 6 compiles the timeline. compileCompleted
 * records each output and sends 8 again; once every group is done, message 8 joins the recorded
 * outputs and sets exitFlag so the next completion opens the editor. A failed download, install or
 * compile shows a toast, closes the progress dialog and ends the chain, and the next submit starts
 * again from the first group.
 */
package com.veltatix.shot.modules.sourcematerial;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.jalvorix.wireless.tools.utils.FileUtil;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineCaption;
import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.CompileVideoFragment;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.modules.mvpdata.contract.ISuiteAssemblyContract;
import com.veltatix.shot.modules.mvpdata.entity.SuiteAssemblyBean;
import com.veltatix.shot.modules.mvpdata.presenter.SuiteAssemblyPresenterImpl;
import com.veltatix.shot.modules.sourcematerial.adapter.SourceMaterialManagerRvAdapter;
import com.veltatix.shot.modules.videoedit.VideoEditAct;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.ComposeProgressDialogUtils;
import com.veltatix.shot.utils.DownLoadUtil;
import com.veltatix.shot.utils.Logger;
import com.veltatix.shot.utils.SourceMaterialManagerUtil;
import com.veltatix.shot.utils.TimelineUtil;
import com.veltatix.shot.utils.Util;
import com.veltatix.shot.utils.dataInfo.ClipInfo;
import com.veltatix.shot.utils.dataInfo.TimelineData;
import com.veltatix.shot.utils.dataInfo.VideoClipFxInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 素材管理
 */

public class SourceMaterialManagerAct extends ShotBaseActivity implements ISuiteAssemblyContract.ISuiteAssemblyView {
    Button btn_submit;
    /**
     * Created in initData; the list it fetches comes back through queryAssemblySuiteList.
     */
    ISuiteAssemblyContract.ISuiteAssemblyPresenter iSuiteAssemblyPresenter;
    /**
     * Timeline of the step in progress. Null means the next step that needs one creates it with
     * TimelineUtil.createTimeline, using whatever clip and fx data TimelineData then holds.
     */
    NvsTimeline mTimeline;
    /**
     * Groups in display and compile order. The list is passed to the adapter in initRecyclerview
     * and filled by queryAssemblySuiteList. A row's fileurl is overwritten with a local path after
     * a download or a details result.
     */
    List<SuiteAssemblyBean> suiteAssemblyBeanList;
    SourceMaterialManagerRvAdapter sourceMaterialManagerRvAdapter;
    /**
     * Its compile listener, set in initListener, is what advances the chain after every compile.
     */
    private CompileVideoFragment mCompileVideoFragment;
    /**
     * One object reused for every group; message 2 overwrites its mode and id each time before
     * storing it in TimelineData.
     */
    private VideoClipFxInfo mVideoClipFxInfo;
    private CustomTitleBar mTitleBar;
    private RecyclerView myRecyclerView;
    RelativeLayout layout_empty;
    /**
     * Local clip path of the current group. It is set just before message 0 is sent, and message 0
     * reads it.
     */
    private String nowVideoPath = "";
    private String urlLink = "";
    /**
     * False while the per-group compiles run. It is true once the final join has started, so the
     * next compileCompleted goes to the editor. Completion of the join, cancel and failure all set
     * it back to false.
     */
    private boolean exitFlag;
    /**
     * Current group, read by messages 3, 4, 5 and 9 when they decide the next step.
     */
    private SuiteAssemblyBean suiteAssemblyBean;
    /**
     * Index of the group being compiled, -1 before a submit so the first ++ in message 8 gives 0.
     * With three groups it runs 0, 1, 2, and then 3 equals the size, which triggers the join.
     */
    private int composePos;
    /**
     * Compiled output of each clip of this submit, in list order; the final join reads these, so
     * the groups keep their own clips for a later submit.
     */
    private final List<String> compiledClipPaths = new ArrayList<>();
    /**
     * Row whose remote clip is being downloaded; message 1 refreshes that row once the download
     * succeeds.
     */
    private int downLoadPosition;

    @Override
    protected int initRootView() {
        return R.layout.act_source_material_manager;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        btn_submit = findViewById(R.id.btn_submit);
        myRecyclerView = findViewById(R.id.recycler_view);
        layout_empty = findViewById(R.id.layout_empty);
    }

    @Override
    protected void initTitle() {
        // Builds the list and the compile fragment, then clears filter fx on mStreamingContext.
        // The same clearing is repeated before each group and before the join, so a filter
        // appended in message 2 for one group is not still set for the next.
        mTitleBar.setTextCenter("");
        initRecyclerview();
        initCompileVideoFragment();
        SourceMaterialManagerUtil.removeAllFilterFx(mStreamingContext);
    }

    @Override
    protected void initData() {
        String suiteId = "";
        Bundle bundle = getIntent().getExtras();
        // Reset to empty first, so a launch without extras does not keep a previous suite id; in
        // that case the query is sent with an empty id.
        SharedInfo.getInstance().saveValue("suiteid", "");
        if (null != bundle) {
            suiteId = bundle.getString("suiteId");
            urlLink = bundle.getString("urlLink");
            SharedInfo.getInstance().saveValue("suiteid", suiteId);
        }

        //创建Presenter
        iSuiteAssemblyPresenter = new SuiteAssemblyPresenterImpl(this);
        // The presenter must exist before this call, because querySuiteList sends the request
        // through it.
        querySuiteList(suiteId);
    }

    /**
     * Vertical list bound to suiteAssemblyBeanList.
     */
    private void initRecyclerview() {
        suiteAssemblyBeanList = new ArrayList<>();
        sourceMaterialManagerRvAdapter = new SourceMaterialManagerRvAdapter(this, suiteAssemblyBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        myRecyclerView.setLayoutManager(linearLayoutManager);
        myRecyclerView.setAdapter(sourceMaterialManagerRvAdapter);
    }


    /**
     * Releases the timeline and sets the field to null. The null checks in messages 2 to 6 and 8
     * then build a new timeline from the current TimelineData instead of reusing the old one.
     */
    private void removeTimeline() {
        if (mTimeline != null) {
            TimelineUtil.removeTimeline(mTimeline);
            mTimeline = null;
        }
    }


    /**
     * Sends the body {"suiteId": queryId} as JSON. When queryId is null, org.json drops the key,
     * so the body is {}.
     */
    private void querySuiteList(String queryId) {
        //发送网络请求
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, and the request is still sent.
        try {
            jsonObject.put("suiteId", queryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        iSuiteAssemblyPresenter.queryAssemblySuiteList(body);
    }

    @Override
    protected void initListener() {
        btn_submit.setOnClickListener(this);
        // The listener is attached only if initCompileVideoFragment has already run; without it,
        // no compile result ever reaches this activity.
        if (mCompileVideoFragment != null) {
            mCompileVideoFragment.setCompileVideoListener(new CompileVideoFragment.OnCompileVideoListener() {
                @Override
                public void compileCompleted(NvsTimeline nvsTimeline, boolean success, String strOutputFile) {
                    // A per-clip compile has finished. Its output is kept for the final join,
                    // and message 8 moves on to the next clip. With exactly one clip there is
                    // nothing to join, so that clip's own output goes straight to the editor.
                    if (!exitFlag && suiteAssemblyBeanList.size() != 1) {
                        compiledClipPaths.add(strOutputFile);
                        mHandler.sendEmptyMessage(8);
                    } else {
                        // Reset so that the next submit starts in per-group mode again.
                        exitFlag = false;
                        SourceMaterialManagerUtil.removeAllFilterFx(mStreamingContext);
                        ComposeProgressDialogUtils.DissProgressDialog();
                        // The joined output, or the only clip's output, becomes the editor's
                        // single clip.
                        selectCreateRatio(strOutputFile);

                    }

                }

                @Override
                public void compileFinished(NvsTimeline nvsTimeline) {

                }

                @Override
                public void compileProgress(NvsTimeline nvsTimeline, int progress) {

                }

                @Override
                public void compileVideoCancel() {
                    //取消合成
                    exitFlag = false;
                    // As with a failure, the chain ends here. composePos keeps its value, and the
                    // next submit resets it.
                    ToastUtil.toast("合成失败");
                    ComposeProgressDialogUtils.DissProgressDialog();
                }

                @Override
                public void compileFailed(NvsTimeline timeline) {
                    exitFlag = false;
                    ToastUtil.toast("合成失败");
                    ComposeProgressDialogUtils.DissProgressDialog();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The list is created in initRecyclerview, so it is never null here. An empty list
                // stops before any dialog is shown.
                if (suiteAssemblyBeanList != null && suiteAssemblyBeanList.size() < 1) {
                    ToastUtil.toast("视频片段不能为空");
                    return;
                }
                // Starting at -1 makes message 8 begin with group 0. Clearing the outputs keeps
                // clips from an earlier submit out of this join.
                composePos=-1;
                compiledClipPaths.clear();
                // Both messages are queued in send order, so the progress dialog is up before the
                // first group starts.
                mHandler.sendEmptyMessage(7);
                mHandler.sendEmptyMessage(8);
                break;
            default:
                break;
        }
    }


    /**
     * Starts one group's pipeline; the steps that follow run as messages until message 6 compiles
     * the group.
     */
    private void sourceMarerailSynthesis(int pos) {
        SourceMaterialManagerUtil.removeAllFilterFx(mStreamingContext);
        suiteAssemblyBean = suiteAssemblyBeanList.get(pos);
        // A group with no file URL ends the whole run, and the groups after it are not compiled.
        if (Util.isEmpty(suiteAssemblyBean.getFileurl())) {
            com.veltatix.shot.utils.ToastUtil.showToast(SourceMaterialManagerAct.this, "素材分组内容视频不能为空");
            ComposeProgressDialogUtils.DissProgressDialog();
            return;
        }

        // A fileurl containing "http" is downloaded first; everything else is used as a local
        // path.
        if (suiteAssemblyBean.getFileurl().contains("http")) {
            downLoadPosition = pos;
            downLoadVideo(suiteAssemblyBean.getFileurl(), downLoadPosition, suiteAssemblyBean);
        } else {
            nowVideoPath = suiteAssemblyBean.getFileurl();
            // Message 0 is queued before message 2 or 9. It therefore loads this clip and removes
            // the old timeline before any later step creates a new one.
            mHandler.sendEmptyMessage(0);
            if (suiteAssemblyBean.getFilter() != null) {
                // Looks up the record that installFilterPackage writes with dataFilterInsert, so a
                // filter installed once is not downloaded again.
                if (SourceMaterialManagerUtil.dataFilterQuery(suiteAssemblyBean.getFilter().getSourceId())) {
                    filterSuccess(suiteAssemblyBean.getFilter().getSourceId());
                } else {
                    downLoadFilter(suiteAssemblyBean.getFilter().getSourceFile(), suiteAssemblyBean.getFilter().getSourceId(), suiteAssemblyBean);
                }
            } else {
                mHandler.sendEmptyMessage(9);
            }

        }
    }


    /**
     * With no Looper argument, the Handler is bound to the looper of the thread that constructs
     * the activity. Every step therefore runs on that thread, one at a time, in send order.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    //设置视频
                    ArrayList<ClipInfo> clipInfos = new ArrayList<>();
                    // The timeline for this step holds exactly one clip, the current group's
                    // video.
                    ClipInfo clipInfoData = new ClipInfo();
                    clipInfoData.setFilePath(nowVideoPath);
                    clipInfos.add(clipInfoData);
                    // Ratio code RATIO_9V16 is used for both resolution and make ratio. The same
                    // value is used in message 8 and selectCreateRatio, so every stage is built at
                    // one size.
                    TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(Util.RATIO_9V16));
                    TimelineData.instance().setClipInfoData(clipInfos);
                    TimelineData.instance().setMakeRatio(Util.RATIO_9V16);
                    // The previous group's timeline goes, so every step after this builds on this
                    // group's clip, with or without a filter.
                    removeTimeline();
                    break;
                }
                case 1:
                    //下载完成刷新UI
                    sourceMaterialManagerRvAdapter.notifyItemChanged(downLoadPosition);
                    break;
                case 2:
                    // An empty or missing id skips appendPackagedCaptureVideoFx, but the fx info
                    // is still stored with that id.
                    String filterId = msg.getData().getString("filterId");
                    SourceMaterialManagerUtil.removeAllFilterFx(mStreamingContext);
                    //有滤镜ID就使用滤镜
                    if (!TextUtils.isEmpty(filterId)) {
                        mStreamingContext.appendPackagedCaptureVideoFx(filterId);
                    }
                    if (mVideoClipFxInfo == null) {
                        mVideoClipFxInfo = new VideoClipFxInfo();
                    }
                    // Package mode and this id are stored in TimelineData before the timeline is
                    // created a few lines below.
                    mVideoClipFxInfo.setFxMode(VideoClipFxInfo.FXMODE_PACKAGE);
                    mVideoClipFxInfo.setFxId(filterId);
                    TimelineData.instance().setVideoClipFxData(mVideoClipFxInfo);

                    removeTimeline();
                    mTimeline = TimelineUtil.createTimeline();
                    // A null timeline shows a toast and returns. No further message is sent, and
                    // the progress dialog stays open.
                    if (mTimeline == null) {
                        ToastUtil.toast("生成视频地址无限");
                        return;
                    }
                    // The filter step is done, so the chain goes on to the sticker check.
                    mHandler.sendEmptyMessage(9);
                    break;
                case 3:
                    String stickersId = msg.getData().getString("stickersId");
                    if (mTimeline == null) {
                        mTimeline = TimelineUtil.createTimeline();
                        if (mTimeline == null) {
                            ToastUtil.toast("生成视频地址无限");
                            return;
                        }
                    }
                    // The sticker spans from 0 to the full duration. After it, music is added
                    // first (message 4), which itself goes on to subtitles or compile, so a group
                    // with both gets both; otherwise subtitles (5), otherwise compile (6).
                    mTimeline.addAnimatedSticker(0L, mTimeline.getDuration(), stickersId);

                    //添加音乐
                    if (suiteAssemblyBean.getMusic() != null && !Util.isEmpty(suiteAssemblyBean.getMusic().getFileUrl())) {
                        Message music = Message.obtain();
                        Bundle musicBundle = new Bundle();
                        musicBundle.putString("musicPath", suiteAssemblyBean.getMusic().getFileUrl());
                        music.setData(musicBundle);
                        music.what = 4;
                        mHandler.sendMessage(music);

                    } else if (!Util.isEmpty(suiteAssemblyBean.getSubtitles())) {
                        Message subtitles = Message.obtain();
                        Bundle subtitlesBundle = new Bundle();
                        subtitlesBundle.putString("subtitles", suiteAssemblyBean.getSubtitles());
                        subtitles.setData(subtitlesBundle);
                        subtitles.what = 5;
                        mHandler.sendMessage(subtitles);

                    } else {
                        mHandler.sendEmptyMessage(6);
                    }


                    break;
                case 4:
                    String musicPath = msg.getData().getString("musicPath");
                    if (mTimeline == null) {
                        mTimeline = TimelineUtil.createTimeline();
                        if (mTimeline == null) {
                            ToastUtil.toast("生成视频地址无限");
                            return;
                        }
                    }
                    // The music is appended as the only clip of a new audio track on this
                    // timeline.
                    mTimeline.appendAudioTrack().appendClip(musicPath);
                    // Same choice as after the sticker: captions if the group has subtitles,
                    // otherwise straight to compile.
                    if (!Util.isEmpty(suiteAssemblyBean.getSubtitles())) {
                        Message subtitles = Message.obtain();
                        Bundle subtitlesBundle = new Bundle();
                        subtitlesBundle.putString("subtitles", suiteAssemblyBean.getSubtitles());
                        subtitles.setData(subtitlesBundle);
                        subtitles.what = 5;
                        mHandler.sendMessage(subtitles);

                    } else {
                        mHandler.sendEmptyMessage(6);
                    }
                    break;
                case 5: {
                    String subtitles = msg.getData().getString("subtitles");
                    if (mTimeline == null) {
                        mTimeline = TimelineUtil.createTimeline();
                        if (mTimeline == null) {
                            ToastUtil.toast("生成视频地址无限");
                            return;
                        }
                    }
                    // The caption covers only the last 5000000 of the duration. For a duration of
                    // 12000000, inTime is 7000000 and outTime is 12000000; a duration of 5000000
                    // or less puts inTime at 0, so the caption spans the whole timeline.
                    long inTime = 0;
                    if (mTimeline.getDuration() > 5000000) {
                        inTime = mTimeline.getDuration() - 5000000L;
                    }

                    long outTime = mTimeline.getDuration();
                    NvsTimelineCaption nvsTimelineCaption = mTimeline.addCaption(subtitles, inTime, outTime, null);
                    // The same point (-100, -440) is used as the translation and as the anchor of
                    // the 0.4 scale below.
                    PointF translationPointF = new PointF(-100f, -440f);
                    nvsTimelineCaption.translateCaption(translationPointF);
                    nvsTimelineCaption.setCenterPolarAngle(0.5f);

                    nvsTimelineCaption.scaleCaption(0.4f, translationPointF);
                    mHandler.sendEmptyMessage(6);
                    break;
                }
                case 6:
                    if (mTimeline == null) {
                        mTimeline = TimelineUtil.createTimeline();
                        if (mTimeline == null) {
                            ToastUtil.toast("生成视频地址无限");
                            return;
                        }
                    }
                    // Compiles this group's timeline; the result comes back through
                    // compileCompleted.
                    mCompileVideoFragment.setTimeline(mTimeline);
                    mCompileVideoFragment.compileVideo();
                    break;
                case 7:
                    ComposeProgressDialogUtils.ShowProgressDialog(SourceMaterialManagerAct.this, "正在合并素材...");
                    break;
                case 8:

                    // composePos is incremented before the comparison. With two groups, the calls
                    // go to 0 and then 1, and the third message 8 finds 2, which is not below 2,
                    // and starts the join.
                    if (++composePos < suiteAssemblyBeanList.size()) {
                        sourceMarerailSynthesis(composePos);
                    } else {

                        if (suiteAssemblyBeanList.size() > 0) {
                            //清除滤镜
                            SourceMaterialManagerUtil.removeAllFilterFx(mStreamingContext);

                            // The join timeline is built from compiledClipPaths in the order
                            // compileCompleted added them, which is the group order.
                            ArrayList<ClipInfo> clipInfo = new ArrayList<>();
                            // Each clip's compiled output, which compileCompleted kept.
                            for (String compiledClipPath : compiledClipPaths) {
                                ClipInfo clipInfoData = new ClipInfo();
                                clipInfoData.setFilePath(compiledClipPath);
                                clipInfo.add(clipInfoData);
                            }
                            TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(Util.RATIO_9V16));
                            TimelineData.instance().setClipInfoData(clipInfo);
                            TimelineData.instance().setMakeRatio(Util.RATIO_9V16);
                            // The last group's timeline is dropped, so the timeline below is built
                            // from the joined clip list.
                            removeTimeline();
                            if (mTimeline == null) {
                                mTimeline = TimelineUtil.createTimeline();
                                if (mTimeline == null) {
                                    ToastUtil.toast("生成视频地址无限");
                                    return;
                                }
                            }

                            mCompileVideoFragment.setTimeline(mTimeline);
                            mCompileVideoFragment.compileVideo();
                            // Set after the join starts, so the completion of the join is the one
                            // that opens the editor.
                            exitFlag = true;
                        }


                    }
                    break;
                case 9:
                    // Sticker step. It is reached straight after message 0 when the group has no
                    // filter, or after message 2 when it does.
                    if (suiteAssemblyBean.getStickers() != null) {
                        //查询是否已经下载过贴纸
                        if (SourceMaterialManagerUtil.dataStickersQuery(suiteAssemblyBean.getStickers().getSourceId())) {
                            stickersSuccess(suiteAssemblyBean.getStickers().getSourceId());
                        } else {
                            //下载贴纸
                            downLoadStickers(suiteAssemblyBean.getStickers().getSourceFile(), suiteAssemblyBean.getStickers().getSourceId(), suiteAssemblyBean);
                        }

                    } else {
                        //添加音乐
                        if (suiteAssemblyBean.getMusic() != null && !Util.isEmpty(suiteAssemblyBean.getMusic().getFileUrl())) {
                            Message music = Message.obtain();
                            Bundle musicBundle = new Bundle();
                            musicBundle.putString("musicPath", suiteAssemblyBean.getMusic().getFileUrl());
                            music.setData(musicBundle);
                            music.what = 4;
                            mHandler.sendMessage(music);

                        } else if (!Util.isEmpty(suiteAssemblyBean.getSubtitles())) {
                            Message subtitles = Message.obtain();
                            Bundle subtitlesBundle = new Bundle();
                            subtitlesBundle.putString("subtitles", suiteAssemblyBean.getSubtitles());
                            subtitles.setData(subtitlesBundle);
                            subtitles.what = 5;
                            mHandler.sendMessage(subtitles);

                        } else {
                            mHandler.sendEmptyMessage(6);
                        }
                    }

                    break;
            }
        }
    };

    /**
     * The extension is chosen by substring: a URL containing ".jpg" gives ".jpg", one containing
     * ".png" gives ".png", and anything else gives ".mp4". The file is named after the current
     * time in milliseconds.
     */
    private void downLoadVideo(final String downLoadVideoUrl, final int downLoadPosition, final SuiteAssemblyBean suiteAssemblyBean) {
        String fileType = ".mp4";
        if (downLoadVideoUrl.contains(".jpg")) {
            fileType = ".jpg";
        } else if (downLoadVideoUrl.contains(".png")) {
            fileType = ".png";
        }
        DownLoadUtil.downloadFile(downLoadVideoUrl, System.currentTimeMillis() + "", "video", fileType, new DownLoadUtil.OnClickDownloadFile() {
            @Override
            public void onSuccess(final String filePath) {
                // Uses the parameter, not the field. The row now holds a local path, so a later
                // submit skips this download.
                suiteAssemblyBeanList.get(downLoadPosition).setFileurl(filePath);
                mHandler.sendEmptyMessage(1);
                nowVideoPath = filePath;
                //设置视频
                mHandler.sendEmptyMessage(0);
                // From here on, the steps match the local branch of sourceMarerailSynthesis.
                if (suiteAssemblyBean.getFilter() != null) {
                    //查询是否已经下载过滤镜
                    if (SourceMaterialManagerUtil.dataFilterQuery(suiteAssemblyBean.getFilter().getSourceId())) {
                        filterSuccess(suiteAssemblyBean.getFilter().getSourceId());
                    } else {
                        //下载滤镜
                        downLoadFilter(suiteAssemblyBean.getFilter().getSourceFile(), suiteAssemblyBean.getFilter().getSourceId(), suiteAssemblyBean);
                    }
                } else {
                    mHandler.sendEmptyMessage(9);
                }

            }

            @Override
            public void onFail() {
                Logger.d("下载失败");
                ToastUtil.toast("生成失败");
                ComposeProgressDialogUtils.DissProgressDialog();
            }

            // A clip download does not unpack an archive, so this callback is left empty.
            @Override
            public void onInstall(String packagePath, String licencePath, String id, File unzipDir) {

            }
        });

    }

    /**
     * The filter archive is saved as a .zip named by its sourceId. The chain continues from
     * onInstall, not from onSuccess.
     */
    private void downLoadFilter(String sourceFile, final String sourceId, final SuiteAssemblyBean suiteAssemblyBean) {
        DownLoadUtil.downloadFile(sourceFile, sourceId, "filter", ".zip", new DownLoadUtil.OnClickDownloadFile() {
            @Override
            public void onSuccess(String filePath) {

            }

            @Override
            public void onFail() {
                Logger.d("下载失败");
                ToastUtil.toast("合成滤镜失败");
                ComposeProgressDialogUtils.DissProgressDialog();
            }

            @Override
            public void onInstall(String packagePath, String licencePath, String id, File unzipDir) {
                installFilterPackage(packagePath, licencePath, id, unzipDir);
            }
        });

    }

    /**
     * Same flow as downLoadFilter, but for sticker packages; the chain continues from onInstall.
     */
    private void downLoadStickers(String sourceFile, final String sourceId, final SuiteAssemblyBean suiteAssemblyBean) {
        DownLoadUtil.downloadFile(sourceFile, sourceId, "stickers", ".zip", new DownLoadUtil.OnClickDownloadFile() {
            @Override
            public void onSuccess(String filePath) {

            }

            @Override
            public void onFail() {
                Logger.d("下载失败");
                ToastUtil.toast("生成贴纸失败");
                ComposeProgressDialogUtils.DissProgressDialog();
            }

            @Override
            public void onInstall(String packagePath, String licencePath, String id, File unzipDir) {
                installStickerPackage(packagePath, licencePath, id, unzipDir);

            }
        });

    }

    /**
     * @param packagePath 资源Url
     * @param licencePath 资源名称
     * @param id          资源ID
     */
    private void installFilterPackage(String packagePath, String licencePath, final String id, File unzipDir) {
        // When mStreamingContext is null, nothing is installed and no message is sent.
        if (null != mStreamingContext) {
            StringBuilder errorInfo = new StringBuilder();
            // Which argument is the package path and which is the license path depends on whether
            // packagePath contains ".videofx". If it does, packagePath is passed first, otherwise
            // licencePath is passed first. An already-installed package counts as success.
            int error = mStreamingContext.getAssetPackageManager().installAssetPackage(packagePath.indexOf(".videofx") != -1 ? packagePath : licencePath, packagePath.indexOf(".videofx") != -1 ? licencePath : packagePath,
                    NvsAssetPackageManager.ASSET_PACKAGE_TYPE_VIDEOFX, true, errorInfo);
            if (error != NvsAssetPackageManager.ASSET_PACKAGE_ERROR_NO_ERROR && error != NvsAssetPackageManager.ASSET_PACKAGE_ERROR_ALREADY_INSTALLED) {
                // On install failure the chain stops with no further message, and the progress
                // dialog closes.
                Log.e("GifHeaderParser", "滤镜安装失败");
                ToastUtil.toast("滤镜安装失败");
                ComposeProgressDialogUtils.DissProgressDialog();
            } else {
                // The unpacked folder is deleted and the id recorded, so later runs skip the
                // download, and then message 2 applies the filter.
                FileUtil.deleteDir(unzipDir);
                SourceMaterialManagerUtil.dataFilterInsert(id);
                filterSuccess(id);
            }
        }
    }

    /**
     * @param packagePath 资源Url
     * @param licencePath 资源名称
     * @param id          资源ID
     */
    private void installStickerPackage(String packagePath, String licencePath, final String id, File unzipDir) {
        if (null != mStreamingContext) {
            StringBuilder errorInfo = new StringBuilder();
            // The argument order follows the same rule as the filter install, keyed on
            // ".animatedsticker", and an already-installed package also counts as success.
            int error = mStreamingContext.getAssetPackageManager().installAssetPackage(packagePath.indexOf(".animatedsticker") != -1 ? packagePath : licencePath, packagePath.indexOf(".animatedsticker") != -1 ? licencePath : packagePath,
                    NvsAssetPackageManager.ASSET_PACKAGE_TYPE_ANIMATEDSTICKER, true, errorInfo);
            if (error != NvsAssetPackageManager.ASSET_PACKAGE_ERROR_NO_ERROR && error != NvsAssetPackageManager.ASSET_PACKAGE_ERROR_ALREADY_INSTALLED) {
                Log.e("GifHeaderParser", "贴纸安装失败");
                ToastUtil.toast("贴纸安装失败");
                ComposeProgressDialogUtils.DissProgressDialog();
            } else {
                // Records the id for dataStickersQuery, then message 3 adds the sticker.
                FileUtil.deleteDir(unzipDir);
                SourceMaterialManagerUtil.dataStickersInsert(id);
                stickersSuccess(id);
            }
        }
    }

    /**
     * The result is posted through mHandler instead of being handled directly. The filter step
     * then runs on the handler's thread, after messages already queued such as message 0.
     */
    private void filterSuccess(String filterId) {
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("filterId", filterId);
        msg.setData(bundle);
        msg.what = 2;
        mHandler.sendMessage(msg);
    }

    /**
     * The sticker step is queued the same way as filterSuccess, so message 3 runs after any queued
     * clip setup.
     */
    private void stickersSuccess(String stickersId) {
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("stickersId", stickersId);
        msg.setData(bundle);
        msg.what = 3;
        mHandler.sendMessage(msg);
    }


    /**
     * Each call appends to the list, and status is not read. A null list changes nothing; a call
     * that leaves the list empty shows layout_empty.
     */
    @Override
    public void queryAssemblySuiteList(int status, List<SuiteAssemblyBean> suiteAssemblyBean) {
        if (suiteAssemblyBean != null) {
            suiteAssemblyBeanList.addAll(suiteAssemblyBean);
            sourceMaterialManagerRvAdapter.notifyDataSetChanged();
            if (suiteAssemblyBeanList.size() < 1) {
                layout_empty.setVisibility(View.VISIBLE);
            } else {
                layout_empty.setVisibility(View.GONE);

            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result that carries data changes a row.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }
        switch (requestCode) {
            case SourceMaterialManagerRvAdapter.REQUEST_DETAILS:
                // REQUEST_DETAILS returns a local file for the row at filePosition. That path then
                // counts as local in sourceMarerailSynthesis and is not downloaded.
                String localPath = data.getExtras().getString("localPath");
                // getInt returns 0 when the extra is missing, which would update the first row.
                int filePosition = data.getExtras().getInt("filePosition");
                suiteAssemblyBeanList.get(filePosition).setFileurl(localPath);
                sourceMaterialManagerRvAdapter.notifyItemChanged(filePosition);
                break;
            default:
        }
    }

    /**
     * 初始化合成页面
     */
    private void initCompileVideoFragment() {
        // The fragment is added into R.id.compile_page. It must exist before initListener runs for
        // its compile listener to be set.
        mCompileVideoFragment = new CompileVideoFragment();
        getFragmentManager().beginTransaction().add(R.id.compile_page, mCompileVideoFragment).commit();
        getFragmentManager().beginTransaction().show(mCompileVideoFragment);
    }

    /**
     * Loads the joined output as the only clip, with the same ratio code RATIO_9V16 as the earlier
     * stages, and opens the editor on it.
     */
    private void selectCreateRatio(String strOutputFile) {

        // The editor receives one clip, the compiled output path, at the same RATIO_9V16 used for
        // every earlier step.
        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        ClipInfo clipInfoData = new ClipInfo();
        clipInfoData.setFilePath(strOutputFile);
        clipInfos.add(clipInfoData);
        TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(Util.RATIO_9V16));
        TimelineData.instance().setClipInfoData(clipInfos);
        TimelineData.instance().setMakeRatio(Util.RATIO_9V16);
        //打开编辑页
        AppManager.getInstance().jumpActivity(SourceMaterialManagerAct.this, VideoEditAct.class, null);
    }
}
