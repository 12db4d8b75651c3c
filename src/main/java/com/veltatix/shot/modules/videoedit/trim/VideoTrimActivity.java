package com.veltatix.shot.modules.videoedit.trim;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;
import com.veltatix.shot.MSApplication;
import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.data.BackupData;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.utils.dataInfo.ClipInfo;
import com.veltatix.shot.utils.dataInfo.TimelineData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Trims one clip. The timeline comes from MSApplication.getmTimeline() and the clip from
 * BackupData's clip index; the clip list is copied from TimelineData into BackupData. Two bars
 * choose the start and end inside the clip's file; "done" stores them as that clip's trim points
 * in BackupData and returns RESULT_OK, so the caller can take BackupData.getClipInfoData().
 */
public class VideoTrimActivity extends ShotBaseActivity {

    /**
     * Resolution of both bars. On a 10 s file one step is 10 ms.
     */
    private static final int STEPS = 1000;

    private CustomTitleBar mTitleBar;
    private NvsLiveWindow mLiveWindow;
    private TextView tv_trim_info;
    private SeekBar sb_trim_in;
    private SeekBar sb_trim_out;
    private Button btn_done;

    private NvsTimeline mTimeline;
    private int mClipIndex;
    /**
     * Length of the clip's file in µs, the range both bars cover.
     */
    private long mFileDuration;
    private long mTrimIn;
    private long mTrimOut;

    @Override
    protected int initRootView() {
        return R.layout.act_video_trim;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mLiveWindow = findViewById(R.id.live_window);
        tv_trim_info = findViewById(R.id.tv_trim_info);
        sb_trim_in = findViewById(R.id.sb_trim_in);
        sb_trim_out = findViewById(R.id.sb_trim_out);
        btn_done = findViewById(R.id.btn_done);
        sb_trim_in.setMax(STEPS);
        sb_trim_out.setMax(STEPS);
    }

    @Override
    protected void initTitle() {
        mTitleBar.setTextCenter(R.string.shotui_trim);
    }

    @Override
    protected void initData() {
        mTimeline = MSApplication.getmTimeline();
        mClipIndex = BackupData.instance().getClipIndex();
        // The trim works on a copy. TimelineData changes only if the caller copies BackupData
        // back.
        BackupData.instance().setClipInfoData(TimelineData.instance().cloneClipInfoData());
        ArrayList<ClipInfo> clips = BackupData.instance().getClipInfoData();
        NvsVideoClip clip = null;
        NvsVideoTrack track = mTimeline == null ? null : mTimeline.getVideoTrackByIndex(0);
        if (track != null) {
            clip = track.getClipByIndex(mClipIndex);
        }
        // The file length comes from the file's info. If that is missing or not positive, the
        // clip's current trim out is used instead.
        if (clip != null && mStreamingContext != null && mStreamingContext.getAVFileInfo(clip.getFilePath()) != null) {
            mFileDuration = mStreamingContext.getAVFileInfo(clip.getFilePath()).getDuration();
        }
        if (mFileDuration <= 0 && clip != null) {
            mFileDuration = clip.getTrimOut();
        }
        // On any failure every control is disabled, so done never indexes the clip list out of
        // range.
        if (clip == null || mClipIndex < 0 || mClipIndex >= clips.size() || mFileDuration <= 0) {
            tv_trim_info.setText(R.string.shotui_timeline_error);
            btn_done.setEnabled(false);
            sb_trim_in.setEnabled(false);
            sb_trim_out.setEnabled(false);
            return;
        }
        // A trim out that is not after the trim in falls back to the file end. Both are kept
        // within 0..mFileDuration.
        mTrimIn = Math.max(0, clip.getTrimIn());
        mTrimOut = Math.min(mFileDuration, clip.getTrimOut() > mTrimIn ? clip.getTrimOut() : mFileDuration);
        // For example, a trim in of 2,500,000 µs in a 10,000,000 µs file gives step 250.
        // Multiplying before dividing in long keeps the precision.
        sb_trim_in.setProgress((int) (mTrimIn * STEPS / mFileDuration));
        sb_trim_out.setProgress((int) (mTrimOut * STEPS / mFileDuration));
        if (mStreamingContext != null) {
            mStreamingContext.connectTimelineWithLiveWindow(mTimeline, mLiveWindow);
            mStreamingContext.seekTimeline(mTimeline, 0, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0);
        }
        showTrim();
    }

    @Override
    protected void initListener() {
        btn_done.setOnClickListener(this);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set from code, as in initData, does not change the trim values.
                if (!fromUser || mFileDuration <= 0) {
                    return;
                }
                // At least one step is kept between the start and the end.
                if (seekBar == sb_trim_in) {
                    int max = sb_trim_out.getProgress() - 1;
                    if (progress > max) {
                        progress = Math.max(0, max);
                        seekBar.setProgress(progress);
                    }
                    // Step 250 of a 10,000,000 µs file gives 2,500,000 µs. Once a bar moves, its
                    // value snaps to a step.
                    mTrimIn = mFileDuration * progress / STEPS;
                } else {
                    int min = sb_trim_in.getProgress() + 1;
                    if (progress < min) {
                        progress = Math.min(STEPS, min);
                        seekBar.setProgress(progress);
                    }
                    mTrimOut = mFileDuration * progress / STEPS;
                }
                showTrim();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        sb_trim_in.setOnSeekBarChangeListener(listener);
        sb_trim_out.setOnSeekBarChangeListener(listener);
    }

    private void showTrim() {
        tv_trim_info.setText(getString(R.string.shotui_trim_info, formatTime(mTrimIn), formatTime(mTrimOut),
                formatTime(mTrimOut - mTrimIn)));
    }

    /**
     * Microseconds to mm:ss.t with partial tenths truncated. For example, 75,340,000 µs is 753
     * tenths, which gives "01:15.3".
     */
    private static String formatTime(long us) {
        long tenths = us / 100000;
        return String.format(Locale.getDefault(), "%02d:%02d.%d", tenths / 600, (tenths / 10) % 60, tenths % 10);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_done) {
            ClipInfo clipInfo = BackupData.instance().getClipInfoData().get(mClipIndex);
            clipInfo.setTrimIn(mTrimIn);
            clipInfo.setTrimOut(mTrimOut);
            // The result carries no data; the caller reads BackupData.
            setResult(RESULT_OK, new android.content.Intent());
            finish();
        }
    }
}
