package com.veltatix.shot.utils.dataInfo;

import java.io.Serializable;

/** A music track chosen for the video (from the music lists), with its trim and placement. */
public class MusicInfo implements Serializable, Cloneable {
    private int id;
    /** 0 = collected, 1 = not collected (as the server reports it). */
    private int isCollect = 1;
    private String coverUrl;
    private String fileUrl;
    /** Path or URL the player streams. */
    private String exoplayerPath;
    /** Local copy of the track, when downloaded. */
    private String filePath;
    private String title;
    private String artist;
    /** Length in µs. */
    private long duration;
    /** 1 = network track. */
    private int mimeType;
    /** Part of the track used (µs). */
    private long trimIn;
    /**
     * End of the used part, in µs like trimIn. Both are 0 until set.
     */
    private long trimOut;
    /**
     * Gain of the track, where 1.0 leaves its level unchanged.
     */
    private float volume = 1.0f;
    private boolean play;
    private boolean prepare;
    /** True when the track is played from its URL. */
    private boolean isHttpMusic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getExoplayerPath() {
        return exoplayerPath;
    }

    public void setExoplayerPath(String exoplayerPath) {
        this.exoplayerPath = exoplayerPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public void setTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public void setTrimOut(long trimOut) {
        this.trimOut = trimOut;
    }

    public float getVolume() {
        return volume;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    public void setPrepare(boolean prepare) {
        this.prepare = prepare;
    }

    public void setIsHttpMusic(boolean isHttpMusic) {
        this.isHttpMusic = isHttpMusic;
    }

    /**
     * This is a shallow copy. Every field is a primitive or a String, so trimming or retitling the
     * copy leaves the track stored in TimelineData untouched.
     */
    @Override
    public MusicInfo clone() {
        try {
            return (MusicInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class is Cloneable, so this cannot be reached.
            throw new AssertionError(e);
        }
    }
}
