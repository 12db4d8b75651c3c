package com.veltatix.shot.modules.videoedit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsSize;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.veltatix.shot.MSApplication;
import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.animatesticker.AnimateStickerListFragment;
import com.veltatix.shot.edit.data.BackupData;
import com.veltatix.shot.edit.music.SelectMusicActivity;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.modules.contribute.ContributeAct;
import com.veltatix.shot.modules.mvpdata.entity.StickersBean;
import com.veltatix.shot.modules.videoedit.trim.VideoTrimActivity;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.TimelineUtil;
import com.veltatix.shot.utils.ToastUtil;
import com.veltatix.shot.utils.Util;
import com.veltatix.shot.utils.dataInfo.ClipInfo;
import com.veltatix.shot.utils.dataInfo.MusicInfo;
import com.veltatix.shot.utils.dataInfo.TimelineData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Video editor screen. With the extra "file_url" (e.g. a draft) that file becomes the only clip of
 * TimelineData (landscape files 16:9, others 9:16); otherwise TimelineData is used as the caller
 * left it. The timeline built from it is shown in the preview and can be played. Music (chosen in
 * SelectMusicActivity), stickers (AnimateStickerListFragment) and the trim of the first clip
 * (VideoTrimActivity through BackupData) go into TimelineData and the timeline is rebuilt; "next"
 * opens ContributeAct, which builds its own timeline from the same TimelineData.
 */
public class VideoEditAct extends ShotBaseActivity {

    private CustomTitleBar mTitleBar;
    private NvsLiveWindow mLiveWindow;
    private TextView tv_info;
    private Button btn_play;
    private Button btn_next;
    private Button btn_music;
    private Button btn_sticker;
    private Button btn_trim;
    private View sticker_container;
    private AnimateStickerListFragment mStickerFragment;
    private NvsTimeline mTimeline;
    private static final int REQUEST_TRIM = 101;
    private static final int REQUEST_MUSIC = 102;

    @Override
    protected int initRootView() {
        return R.layout.act_video_edit;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mLiveWindow = findViewById(R.id.live_window);
        tv_info = findViewById(R.id.tv_info);
        btn_play = findViewById(R.id.btn_play);
        btn_next = findViewById(R.id.btn_next);
        btn_music = findViewById(R.id.btn_music);
        btn_sticker = findViewById(R.id.btn_sticker);
        btn_trim = findViewById(R.id.btn_trim);
        sticker_container = findViewById(R.id.sticker_container);
    }

    @Override
    protected void initTitle() {
        mTitleBar.setTextCenter(R.string.shotui_video_edit);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        String fileUrl = extras == null ? null : extras.getString("file_url");
        if (!Util.isEmpty(fileUrl)) {
            useSingleFile(fileUrl);
        }
        buildTimeline();
    }

    /**
     * Rebuilds the preview from TimelineData. The previous timeline is removed first, so only one
     * exists at a time. If creation fails, mTimeline stays null, which makes play, trim and next
     * do nothing or show an error.
     */
    private void buildTimeline() {
        if (mTimeline != null) {
            TimelineUtil.removeTimeline(mTimeline);
        }
        mTimeline = TimelineUtil.createTimeline();
        if (mTimeline == null) {
            tv_info.setText(R.string.shotui_timeline_error);
            ToastUtil.showToast(this, getString(R.string.shotui_timeline_error));
            return;
        }
        // Seeking to 0 puts the first frame in the preview before anything plays.
        if (mStreamingContext != null) {
            mStreamingContext.connectTimelineWithLiveWindow(mTimeline, mLiveWindow);
            mStreamingContext.seekTimeline(mTimeline, 0, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0);
        }
        // With no video track the count shows 0.
        int clips = mTimeline.getVideoTrackByIndex(0) == null ? 0 : mTimeline.getVideoTrackByIndex(0).getClipCount();
        ArrayList<MusicInfo> music = TimelineData.instance().getMusicData();
        // Only the first music entry's title is shown, or "-" when there is none; stickers are
        // shown as a count.
        tv_info.setText(getString(R.string.shotui_timeline_info, clips, formatTime(mTimeline.getDuration()))
                + getString(R.string.shotui_edit_extras, music.isEmpty() ? "-" : music.get(0).getTitle(),
                TimelineData.instance().getStickerData().size()));
    }

    /**
     * Replaces all of TimelineData with this one file. The ratio is 16:9 only when the displayed
     * width is strictly larger than the height. Square files, and files whose info can't be read,
     * get 9:16.
     */
    private void useSingleFile(String path) {
        int ratio = Util.RATIO_9V16;
        NvsAVFileInfo info = mStreamingContext == null ? null : mStreamingContext.getAVFileInfo(path);
        if (info != null) {
            NvsSize size = info.getVideoStreamDimension(0);
            int rotation = info.getVideoStreamRotation(0);
            if (size != null) {
                // Rotation 1 or 3 turns the picture sideways, so width and height swap. For
                // example, a 1920x1080 stream with rotation 1 counts as 1080x1920 and gets 9:16.
                boolean swap = rotation == 1 || rotation == 3;
                int w = swap ? size.height : size.width;
                int h = swap ? size.width : size.height;
                if (w > h) {
                    ratio = Util.RATIO_16V9;
                }
            }
        }
        ArrayList<ClipInfo> clips = new ArrayList<>();
        ClipInfo clipInfo = new ClipInfo();
        clipInfo.setFilePath(path);
        clips.add(clipInfo);
        // Cleared before the new values are set, so music and stickers from earlier edits are
        // dropped.
        TimelineData.instance().clear();
        TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(ratio));
        TimelineData.instance().setMakeRatio(ratio);
        TimelineData.instance().setClipInfoData(clips);
    }

    /**
     * Microseconds to mm:ss, truncating partial seconds. For example, 75,900,000 µs gives "01:15".
     * Minutes are not wrapped into hours, so 3,600 s shows "60:00".
     */
    private static String formatTime(long us) {
        long seconds = us / 1000000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void initListener() {
        btn_play.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        btn_music.setOnClickListener(this);
        btn_sticker.setOnClickListener(this);
        btn_trim.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_play) {
            if (mTimeline == null || mStreamingContext == null) {
                return;
            }
            if (mStreamingContext.getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                mStreamingContext.stop();
            } else {
                long pos = mStreamingContext.getTimelineCurrentPosition(mTimeline);
                // Once playback has reached the end, the next tap plays again from the start.
                if (pos >= mTimeline.getDuration()) {
                    pos = 0;
                }
                mStreamingContext.playbackTimeline(mTimeline, pos, -1,
                        NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, true, 0);
            }
        } else if (id == R.id.btn_next) {
            if (mTimeline == null) {
                ToastUtil.showToast(this, getString(R.string.shotui_timeline_error));
                return;
            }
            // ContributeAct reads this extra (its value is not used) and rebuilds from TimelineData.
            Bundle bundle = new Bundle();
            bundle.putString("mTimeline", "");
            AppManager.getInstance().jumpActivity(this, ContributeAct.class, bundle);
        } else if (id == R.id.btn_music) {
            AppManager.getInstance().jumpActivityForResult(this, SelectMusicActivity.class, null, REQUEST_MUSIC);
        } else if (id == R.id.btn_trim && mTimeline != null) {
            MSApplication.setmTimeline(mTimeline);
            BackupData.instance().setClipIndex(0);
            AppManager.getInstance().jumpActivityForResult(this, VideoTrimActivity.class, null, REQUEST_TRIM);
        } else if (id == R.id.btn_sticker) {
            // The fragment is created and added only once; later taps just show or hide its
            // container.
            if (mStickerFragment == null) {
                mStickerFragment = new AnimateStickerListFragment();
                mStickerFragment.setmStreamingContext(mStreamingContext);
                mStickerFragment.setAnimateStickerClickerListener(new AnimateStickerListFragment.AnimateStickerClickerListener() {
                    @Override
                    public void onItemClick(View view, StickersBean.Result result, int pos) {
                        // Every tap appends the sticker id, duplicates included, and rebuilds the
                        // whole timeline.
                        TimelineData.instance().getStickerData().add(result.getSourceId());
                        buildTimeline();
                    }

                    @Override
                    public void onAddCustomSticker() {
                    }

                    @Override
                    public void onFragmentLoadFinish() {
                        // Custom stickers are hidden here, which is why onAddCustomSticker does
                        // nothing.
                        mStickerFragment.setCustomStickerButtonVisible(View.GONE);
                    }
                });
                getSupportFragmentManager().beginTransaction().add(R.id.sticker_container, mStickerFragment).commit();
            }
            sticker_container.setVisibility(sticker_container.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled trim or music pick leaves TimelineData unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_TRIM) {
            // BackupData holds the copy of the clip list that VideoTrimActivity edited.
            TimelineData.instance().setClipInfoData(BackupData.instance().getClipInfoData());
            buildTimeline();
        } else if (requestCode == REQUEST_MUSIC && data != null) {
            ArrayList<MusicInfo> music = new ArrayList<>();
            // The chosen track replaces any earlier music, so there is at most one entry.
            music.add((MusicInfo) data.getSerializableExtra(SelectMusicActivity.EXTRA_MUSIC_INFO));
            TimelineData.instance().setMusicData(music);
            buildTimeline();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mStreamingContext != null
                && mStreamingContext.getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            mStreamingContext.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // The timeline is released before the base class tears down the activity.
        if (mTimeline != null) {
            TimelineUtil.removeTimeline(mTimeline);
            mTimeline = null;
        }
        super.onDestroy();
    }
}
