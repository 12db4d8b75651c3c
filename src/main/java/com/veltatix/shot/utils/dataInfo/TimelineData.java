package com.veltatix.shot.utils.dataInfo;

import com.meicam.sdk.NvsVideoResolution;

import java.util.ArrayList;

/**
 * What the next timeline is built from (TimelineUtil.createTimeline): output resolution, aspect
 * ratio code, clips, the filter applied to every clip, background music and the animated stickers
 * (package ids, each shown over the whole timeline). One shared instance.
 */
public class TimelineData {
    private static TimelineData sTimelineData;

    private NvsVideoResolution mVideoResolution;
    private int mMakeRatio;
    private ArrayList<ClipInfo> mClipInfoArray = new ArrayList<>();
    private VideoClipFxInfo mVideoClipFxInfo;
    private ArrayList<MusicInfo> mMusicList = new ArrayList<>();
    private ArrayList<String> mStickerList = new ArrayList<>();

    private TimelineData() {
    }

    /**
     * Created lazily under the class lock and kept for the life of the process. Every screen sees
     * the same data.
     */
    public static synchronized TimelineData instance() {
        if (sTimelineData == null) {
            sTimelineData = new TimelineData();
        }
        return sTimelineData;
    }

    public NvsVideoResolution getVideoResolution() {
        return mVideoResolution;
    }

    /** Sets up a new video: it starts without the music and stickers chosen for the one before. */
    public void setVideoResolution(NvsVideoResolution videoResolution) {
        // Clips, ratio and filter are left as they are.
        mVideoResolution = videoResolution;
        // These are fresh lists rather than cleared ones, so a list a caller got from getMusicData
        // or getStickerData earlier keeps its items.
        mMusicList = new ArrayList<>();
        mStickerList = new ArrayList<>();
    }

    /** Aspect ratio code (see Util.getVideoEditResolution). */
    public int getMakeRatio() {
        return mMakeRatio;
    }

    public void setMakeRatio(int makeRatio) {
        mMakeRatio = makeRatio;
    }

    /**
     * This is the live list: edits through it change the shared data. Use cloneClipInfoData for a
     * working copy.
     */
    public ArrayList<ClipInfo> getClipInfoData() {
        return mClipInfoArray;
    }

    public void setClipInfoData(ArrayList<ClipInfo> clipInfoArray) {
        // Null is stored as an empty list, so the list getters never return null.
        mClipInfoArray = clipInfoArray == null ? new ArrayList<ClipInfo>() : clipInfoArray;
    }

    /** Deep copy of the clips. */
    public ArrayList<ClipInfo> cloneClipInfoData() {
        ArrayList<ClipInfo> copy = new ArrayList<>();
        for (ClipInfo info : mClipInfoArray) {
            // Each clip is cloned; one level is enough because ClipInfo holds nothing mutable.
            copy.add(info.clone());
        }
        return copy;
    }

    public VideoClipFxInfo getVideoClipFxData() {
        // Null until set, after clear, or when no filter is chosen.
        return mVideoClipFxInfo;
    }

    /** null removes the filter. */
    public void setVideoClipFxData(VideoClipFxInfo videoClipFxInfo) {
        mVideoClipFxInfo = videoClipFxInfo;
    }

    public ArrayList<MusicInfo> getMusicData() {
        return mMusicList;
    }

    public void setMusicData(ArrayList<MusicInfo> musicList) {
        mMusicList = musicList == null ? new ArrayList<MusicInfo>() : musicList;
    }

    /**
     * Live list of package ids; changes made through it are the shared data.
     */
    public ArrayList<String> getStickerData() {
        return mStickerList;
    }

    /** Forgets everything. */
    public void clear() {
        mVideoResolution = null;
        // 0 is none of the Util ratio codes, so getVideoEditResolution(0) falls to its 9:16
        // default.
        mMakeRatio = 0;
        mClipInfoArray = new ArrayList<>();
        mVideoClipFxInfo = null;
        mMusicList = new ArrayList<>();
        mStickerList = new ArrayList<>();
    }
}
