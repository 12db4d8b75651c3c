/*
 * Shows the source materials stored for one fragment id as a list, lets the user add, trim, move,
 * reorder and delete them, and builds one video from the incoming file plus every material. Work
 * runs through mHandler messages: the submit button leads to submit(), which downloads a remote
 * fileUrl or takes it as a local path and then posts message 3 to build a 9:16 timeline and
 * compile it. A row tap posts message 5, which opens VideoTrimActivity; its result rebuilds the
 * timeline and compiles again. compileCompleted uses exitFlag to tell the two apart: a final
 * compile returns its output path to the caller and finishes, while a trim compile writes its
 * output into the row at position. materialList always starts with a blank entity ahead of the
 * stored rows.
 */
package com.veltatix.shot.modules.sourcematerial;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsSize;
import com.meicam.sdk.NvsTimeline;
import com.veltatix.shot.MSApplication;
import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.CompileVideoFragment;
import com.veltatix.shot.edit.data.BackupData;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.greendao.SourceMaterialEntity;
import com.veltatix.shot.modules.media.SelectMediaAct;
import com.veltatix.shot.modules.mvpdata.entity.SourceMaterialDetailsBean;
import com.veltatix.shot.modules.sourcematerial.adapter.SourceMaterialDetailsRvAdapter;
import com.veltatix.shot.modules.sourcematerial.popwind.MoveSourceMaterialPop;
import com.veltatix.shot.modules.videoedit.trim.VideoTrimActivity;
import com.veltatix.shot.selectmedia.bean.MediaData;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.ComposeProgressDialogUtils;
import com.veltatix.shot.utils.DownLoadUtil;
import com.veltatix.shot.utils.Logger;
import com.veltatix.shot.utils.SourceMaterialManagerUtil;
import com.veltatix.shot.utils.TimelineUtil;
import com.veltatix.shot.utils.Util;
import com.veltatix.shot.utils.dataInfo.ClipInfo;
import com.veltatix.shot.utils.dataInfo.TimelineData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SourceMaterialDetailsAct extends ShotBaseActivity {

    private boolean isStopCompose;
    private CustomTitleBar mTitleBar;
    private RecyclerView myRecyclerView;

    /**
     * Index into materialList of the row last acted on; the compile callback writes its result back
     * to this row.
     */
    int position;
    SmartRefreshLayout refreshLayout;
    private Button btn_submit;
    private SourceMaterialDetailsRvAdapter sourceMaterialDetailsRvAdapter;
    MoveSourceMaterialPop moveSourceMaterialPop;
    private List<SourceMaterialEntity> materialList;

    /**
     * Source file from the intent extras; a value containing "http" is downloaded first, any other
     * value is used as a local path. With no extras it stays "", which adds no clip.
     */
    String fileUrl = "";
    /**
     * Local path of the incoming file, set by submit(); getClipInfoList puts it first in the final
     * clip order when it is not empty.
     */
    String localVadiePath = "";
    /**
     * Read from the extras and returned unchanged with the output path, so the caller can tell
     * which of its entries the result belongs to.
     */
    int filePosition;
    /**
     * Labels and ids handed to MoveSourceMaterialPop; the chosen id is parsed with
     * Integer.parseInt, so each entry of groupIds must be numeric.
     */
    String[] groupNames;
    String[] groupIds;

    /**
     * Key for loading this screen's materials from the database; it is also parsed as an int when
     * a picked file is added, so it must be numeric then.
     */
    String fragmentId = "";
    SourceMaterialDetailsBean savaSourceMaterialDetailsBean;
    /**
     * Timeline last built here; removeTimeline releases it before a trim timeline replaces it.
     */
    NvsTimeline mTimeline;
    private CompileVideoFragment mCompileVideoFragment;
    /**
     * True only after message 3 starts the final compile; compileFailed and compileVideoCancel
     * clear it, so a later compile is handled as a trim.
     */
    private boolean exitFlag;
    /**
     * Request code for VideoTrimActivity; onActivityResult matches on it to start the trim
     * compile.
     */
    public static final int CLIPTRIM_REQUESTCODE = 101;

    @Override
    protected int initRootView() {
        return R.layout.act_source_material_details;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        myRecyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        btn_submit = findViewById(R.id.btn_submit);

        // Pull-to-refresh and load-more stay off unless initRefresh is called.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initTitle() {
        mTitleBar.setTextCenter("");
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            fileUrl = extras.getString("fileUrl");
            filePosition = extras.getInt("filePosition");
            fragmentId = extras.getString("fragmentId");
            groupNames = extras.getStringArray("strings");
            groupIds = extras.getStringArray("strIds");
        }
        // The list exists before initRecyclerview fills it and hands it to the adapter.
        materialList = new ArrayList<>();
        initRecyclerview();
        Util.isGoneKeyBoard(this);
        initCompileVideoFragment();

        // Clears every filter effect from the shared streaming context before this screen builds
        // any timeline.
        SourceMaterialManagerUtil.removeAllFilterFx(mStreamingContext);
    }

    @Override
    protected void initListener() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mHandler.sendEmptyMessage(1);
                submit();
            }
        });

        if(mCompileVideoFragment!=null){
            mCompileVideoFragment.setCompileVideoListener(new CompileVideoFragment.OnCompileVideoListener() {
                @Override
                public void compileFinished(NvsTimeline nvsTimeline) {
                    // A finished compile only closes the dialog; the output path is handled in
                    // compileCompleted.
                    mHandler.sendEmptyMessage(2);
                }

                @Override
                public void compileFailed(NvsTimeline nvsTimeline) {
                    // Clearing exitFlag means a later compileCompleted here is treated as a trim
                    // result, not as the final output.
                    exitFlag = false;
                    mHandler.sendEmptyMessage(2);
                }

                @Override
                public void compileProgress(NvsTimeline nvsTimeline, int progress) {

                }

                @Override
                public void compileCompleted(NvsTimeline nvsTimeline, boolean success, String outputPath) {
                    // Final compile: the output path and filePosition go back to the caller as
                    // RESULT_OK, and the activity closes without touching the list.
                    if(exitFlag){
                        ComposeProgressDialogUtils.DissProgressDialog();

                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("localPath", outputPath);
                        bundle.putInt("filePosition", filePosition);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        AppManager.getInstance().finishActivity();
                        return;
                    }
                    // Trim compile: the row at position takes the output path, and the same values
                    // are saved to the database so a reload shows the trimmed file.
                    mHandler.sendEmptyMessage(2);
                    SourceMaterialEntity sourceMaterialEntity = materialList.get(position);
                    if(!Util.isEmpty(sourceMaterialEntity.getMaterialUrl())){
                        File file = new File(sourceMaterialEntity.getMaterialUrl());
                        if(file.exists() && file.getParent().equals(new File(outputPath).getParent())){
                            // The previous file for this row is removed before its path is
                            // replaced, so trimmed outputs do not pile up; only an earlier output
                            // (in the same folder as this one) goes, never the picked original.
                            file.delete();
                        }
                    }
                    sourceMaterialEntity.setMaterialUrl(outputPath);
                    materialList.set(position, sourceMaterialEntity);
                    sourceMaterialDetailsRvAdapter.notifyItemChanged(position);

                    SourceMaterialManagerUtil.dataSourceMaterialUpdate(sourceMaterialEntity.getId(), sourceMaterialEntity.getFragmentId(), sourceMaterialEntity.getMaterialUrl(), sourceMaterialEntity.getDescrption());
                }

                @Override
                public void compileVideoCancel() {
                    exitFlag = false;
                    mHandler.sendEmptyMessage(2);
                }
            });
        }
    }

    private void submit() {
        if(fileUrl.contains("http")){
            String suffix = ".mp4";
            if(fileUrl.contains(".jpg")){
                suffix = ".jpg";
            }else if(fileUrl.contains(".png")){
                suffix = ".png";
            }
            DownLoadUtil.downloadFile(fileUrl, System.currentTimeMillis()+"", "video", suffix, new DownLoadUtil.OnClickDownloadFile() {
                @Override
                public void onSuccess(String path) {
                    localVadiePath = path;
                    // The download callback posts message 3 instead of compiling directly, so the
                    // compile starts on mHandler's thread.
                    mHandler.sendEmptyMessage(3);
                }

                @Override
                public void onFail() {
                    // A failed download shows a toast and closes the dialog; nothing is compiled.
                    Logger.d("下载失败");
                    ToastUtil.toast("生成失败");
                    mHandler.sendEmptyMessage(2);
                }

                @Override
                public void onInstall(String packagePath, String licencePath, String id, File unzipDir) {

                }
            });
        }else{
            // No download needed: the path is used as is and the compile is queued right away.
            localVadiePath = fileUrl;
            mHandler.sendEmptyMessage(1);
            mHandler.sendEmptyMessage(3);
        }
    }

    private void initRecyclerview() {
        // The blank entity at index 0 comes before the stored materials; OnClickUp and the move
        // popup rebuild the list the same way, and getClipInfoList skips it when its url is empty.
        materialList.add(new SourceMaterialEntity());
        materialList.addAll(SourceMaterialManagerUtil.dataSourceMaterialList(fragmentId));

        sourceMaterialDetailsRvAdapter = new SourceMaterialDetailsRvAdapter(this, materialList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecyclerView.setLayoutManager(linearLayoutManager);
        myRecyclerView.setAdapter(sourceMaterialDetailsRvAdapter);
        sourceMaterialDetailsRvAdapter.setOnClickListenr(new SourceMaterialDetailsRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(String type, String makerUrl, int position) {
                // TYPE_ADD opens the picker for adding a material; any other type trims the tapped
                // one.
                if (type.equals(SourceMaterialDetailsRvAdapter.TYPE_ADD)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("limitMediaCount", -1);
                    bundle.putInt("clickType", 0);
                    bundle.putInt("type", 0);
                    AppManager.getInstance().jumpActivityForResult(SourceMaterialDetailsAct.this, SelectMediaAct.class, bundle, 10086);
                } else {
                    // The tapped index is saved before the trim starts, because compileCompleted
                    // later writes the trimmed path back to this row.
                    SourceMaterialDetailsAct.this.position = position;
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("path", makerUrl);
                    message.setData(bundle);
                    message.what = 5;
                    mHandler.sendMessage(message);

                }
            }

            @Override
            public void OnClickDelete(String type, int position) {

                //删除当前数据
                SourceMaterialDetailsAct.this.position = position;
                // Finds the first entity whose id matches the tapped row, deletes it from the
                // database and from the list, and returns at once, so the iterator is not advanced
                // after the removal.
                for (Iterator<SourceMaterialEntity> iter = materialList.iterator(); iter.hasNext(); ) {
                    SourceMaterialEntity model = iter.next();
                    if (model.getId() == materialList.get(SourceMaterialDetailsAct.this.position).getId()) {
                        //notifyDataSetChanged()刷新列表
                        sourceMaterialDetailsRvAdapter.notifyDataSetChanged();
                        SourceMaterialManagerUtil.dataSourceMaterialdelete(materialList.get(position).getId());
                        //remove当前数据对象
                        iter.remove();
                        return;
                    }
                }

            }

            @Override
            public void OnClickMove(String type, int position) {
                SourceMaterialDetailsAct.this.position = position;
                // Index, id, url and description are taken now; the popup's callback updates the
                // database with these values.
                showMoveSourceMaterialPop(  materialList.get(position).getId(),   materialList.get(position).getMaterialUrl(),  materialList.get(position).getDescrption());

            }

            // Moves an item up by deleting it and inserting a copy, which gets a new id from the
            // database; the list order then follows the reload. The description goes with it.
            @Override
            public void OnClickUp(String type, int position) {
                SourceMaterialDetailsAct.this.position = position;
                //删除前数据
                SourceMaterialManagerUtil.dataSourceMaterialdelete(materialList.get(position).getId());
                //添加后数据
                SourceMaterialEntity sourceMaterialEntity  = new SourceMaterialEntity();
                sourceMaterialEntity.setMaterialUrl(materialList.get(position).getMaterialUrl());
                sourceMaterialEntity.setFragmentId(materialList.get(position).getFragmentId());
                sourceMaterialEntity.setDescrption(materialList.get(position).getDescrption());
                SourceMaterialManagerUtil.dataSourceMaterialInsert(sourceMaterialEntity);

                //重设数据
                materialList.clear();
                materialList.add(new SourceMaterialEntity());
                materialList.addAll(SourceMaterialManagerUtil.dataSourceMaterialList(fragmentId));
                sourceMaterialDetailsRvAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnClickChange(String type, int position) {
            // Saves the row's current url, fragment id and description from materialList to the
            // database.
            SourceMaterialManagerUtil.dataSourceMaterialUpdate(materialList.get(position).getId(), materialList.get(position).getFragmentId(), materialList.get(position).getMaterialUrl(), materialList.get(position).getDescrption());
            }


        });
    }
// 1: show progress, 2: hide progress, 3: compile all clips, 5: trim the clicked clip
Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    ComposeProgressDialogUtils.ShowProgressDialog(SourceMaterialDetailsAct.this, "正在生成...");
                    break;
                case 2:
                    ComposeProgressDialogUtils.DissProgressDialog();
                    break;
                case 3:
                    // Clip order is the incoming file first, then each material with a non-empty
                    // url in list order; for example, a local path and two materials give three
                    // clips.
                    ArrayList<ClipInfo> infoData = getClipInfoList();
                    TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(Util.RATIO_9V16));
                    TimelineData.instance().setClipInfoData(infoData);
                    // RATIO_9V16 is the same value chosen for portrait sources in
                    // jumpToEditActivity.
                    TimelineData.instance().setMakeRatio(Util.RATIO_9V16);
                    mTimeline = TimelineUtil.createTimeline();
                    mCompileVideoFragment.setTimeline(mTimeline);
                    mCompileVideoFragment.compileVideo();
                    // Marks this compile as the final one, so compileCompleted returns the path
                    // and closes the screen.
                    exitFlag = true;
                    break;
                case 5:
                    // Message 5 opens the trim dialog and moves to the trim screen; the dialog is
                    // closed by a compile callback or by a non-OK trim result.
                    ComposeProgressDialogUtils.ShowProgressDialog(SourceMaterialDetailsAct.this, "裁剪转码中...");
                    Bundle bundle = msg.getData();
                    String path = bundle.getString("path");
                    jumpToEditActivity(path);
                    break;
            }

        }
    };
    private void jumpToEditActivity(String path) {
        ArrayList<ClipInfo> infoData = getClipInfoList(path);
        // The clip list holds only the tapped file, so index 0 is that file; if the engine cannot
        // read it, no trim screen opens.
        NvsAVFileInfo avFileInfo = mStreamingContext.getAVFileInfo(infoData.get(0).getFilePath());
        if (avFileInfo == null)
            return;

        TimelineData.instance().clear();

        //录制的视频有90,180，270旋转的问题
        NvsSize nvsSize = avFileInfo.getVideoStreamDimension(0);
        int rotation = avFileInfo.getVideoStreamRotation(0);
        // Rotation codes 1 and 3 swap width and height: a 1920x1080 stream with code 1 is treated
        // as 1080x1920, so it counts as portrait and gets RATIO_9V16.
        if (rotation == 1 || rotation == 3) {
            int temp = nvsSize.width;
            nvsSize.width = nvsSize.height;
            nvsSize.height = temp;
        }
        // Landscape uses RATIO_16V9; portrait and square use RATIO_9V16.
        int makeRatio =nvsSize.width>nvsSize.height? Util.RATIO_16V9:Util.RATIO_9V16;
        TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(makeRatio));
        TimelineData.instance().setMakeRatio(makeRatio);
        TimelineData.instance().setClipInfoData(infoData);
        // The old timeline is released before a new one is built from the single-clip
        // TimelineData.
        removeTimeline();
        mTimeline = TimelineUtil.createTimeline();
        if (mTimeline == null)
            return;
        // The trim screen gets the timeline through MSApplication and edits clip 0 through
        // BackupData; it is started from whichever activity is on top.
        MSApplication.setmTimeline(mTimeline);
        BackupData.instance().setClipIndex(0);
        AppManager.getInstance().jumpActivityForResult(AppManager.getInstance().currentActivity(), VideoTrimActivity.class, null, CLIPTRIM_REQUESTCODE);

    }

    /**
     * Wraps one path in a one-element clip list for the trim flow.
     */
    private ArrayList<ClipInfo> getClipInfoList(String filePath) {
        ArrayList<ClipInfo> clipInfoList = new ArrayList<>();
        ClipInfo clipInfo = new ClipInfo();
        clipInfo.setFilePath(filePath);
        clipInfoList.add(clipInfo);
        return clipInfoList;
    }
    /**
     * Builds the clip list for the final compile; rows with an empty url, including the blank
     * first row, are left out.
     */
    private ArrayList<ClipInfo> getClipInfoList() {
        ArrayList<ClipInfo> clipInfoList = new ArrayList<>();
        if(!Util.isEmpty(localVadiePath)){
            ClipInfo clipInfo = new ClipInfo();
            clipInfo.setFilePath(localVadiePath);
            clipInfoList.add(clipInfo);
        }
        for (SourceMaterialEntity data : materialList) {
            if(Util.isEmpty(data.getMaterialUrl())){
                continue;
            }
            ClipInfo clipInfo = new ClipInfo();
            clipInfo.setFilePath(data.getMaterialUrl());
            clipInfoList.add(clipInfo);
        }

        return clipInfoList;
    }
    /**
     * Clearing the field after removal keeps a second call from removing the same timeline again.
     */
    private void removeTimeline() {
        if (mTimeline != null) {
            TimelineUtil.removeTimeline(mTimeline);
            mTimeline = null;
        }
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {

                // Both listeners end their animation after 500 ms without loading any data.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 500);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results, or results with no data, change nothing but close a trim's
        // progress dialog.
        if (resultCode != RESULT_OK) {
            mHandler.sendEmptyMessage(2);
            return;
        }
        if(data==null){
            return;
        }
        switch (requestCode){
            case 10086:
                Bundle bundle = data.getExtras();
                // Only the first picked item is added, even when several are returned.
                List<MediaData> mediaDataList = (List<MediaData>) bundle.getSerializable("mediaList");
                if (mediaDataList != null && mediaDataList.size() > 0) {
                    MediaData mediaData = mediaDataList.get(0);
                    String path = mediaData.getPath();
                    SourceMaterialEntity materialEntity = new SourceMaterialEntity();
                    materialEntity.setMaterialUrl(path);
                    materialEntity.setFragmentId(Integer.parseInt(fragmentId));

                    // Inserted first so the row shown has its id; a material already in this
                    // group is not inserted and not shown twice.
                    if (SourceMaterialManagerUtil.dataSourceMaterialInsert(materialEntity)) {
                        // The new row goes at the end of the list, after the stored rows.
                        materialList.add(materialEntity);
                        sourceMaterialDetailsRvAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case CLIPTRIM_REQUESTCODE:
                // The trim screen leaves its clips in BackupData; they become the TimelineData
                // clips, the old timeline's track is rebuilt and released, and a new timeline is
                // compiled. exitFlag is not set here, so when it is false compileCompleted stores
                // the output in the row at position.
                ArrayList<ClipInfo> infoData = BackupData.instance().getClipInfoData();

                TimelineData.instance().setClipInfoData(infoData);

                TimelineUtil.reBuildVideoTrack(mTimeline);
                removeTimeline();
                mTimeline = TimelineUtil.createTimeline();
                mCompileVideoFragment.setTimeline(mTimeline);
                mCompileVideoFragment.compileVideo();
                break;
            default:
                break;
        }
    }
    private void initCompileVideoFragment() {
        mCompileVideoFragment = new CompileVideoFragment();
        // The compile fragment is placed in R.id.compile_page; initListener attaches its
        // callbacks.
        getFragmentManager().beginTransaction()
                .add(R.id.compile_page, mCompileVideoFragment)
                .commit();

        getFragmentManager().beginTransaction().show(mCompileVideoFragment);
    }

    private void showMoveSourceMaterialPop(long id, String materialUrl, String description) {
        // The chosen groupId becomes the material's new fragment id. Reloading by this screen's
        // fragmentId then leaves the moved item out of the list.
        moveSourceMaterialPop = new MoveSourceMaterialPop(this, groupNames, groupIds, new MoveSourceMaterialPop.OnClickListenr() {
            @Override
            public void onClick(String groupId) {
                // The groupId picked in the popup is parsed as the target fragment id and must be
                // numeric. Reloading the current fragment then drops the moved item from this
                // list.
                SourceMaterialManagerUtil.dataSourceMaterialUpdate(id,Integer.parseInt(groupId), materialUrl,description);

                //重设数据
                materialList.clear();
                materialList.add(new SourceMaterialEntity());
                materialList.addAll(SourceMaterialManagerUtil.dataSourceMaterialList(fragmentId));

                sourceMaterialDetailsRvAdapter.notifyDataSetChanged();
                moveSourceMaterialPop.dismiss();
            }
        });
        // The popup is centered over the window's root view.
        moveSourceMaterialPop.showAtLocation(mTitleBar.getRootView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {

    }
}
