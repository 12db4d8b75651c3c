/*
 * Holds one lyric caption as its text, start time and duration, read and written through plain
 * getters and setters that do no checks; the two time fields are longs, and this class fixes no
 * unit for them.
 */
package com.veltatix.musiclyrics;

public  class  MusicCaptionInfo{
    public long getCaptionDurtion() {
        return captionDuration;
    }

    public long getCaptionStartTime() {
        return captionStartTime;
    }

    public String getCaptionText() {
        return captionText;
    }

    public void setCaptionDurtion(long captionDurtion) {
        this.captionDuration = captionDurtion;
    }

    public void setCaptionStartTime(long captionStartTime) {
        this.captionStartTime = captionStartTime;
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }
    private long captionDuration;
    private long captionStartTime;
    private String captionText;
}
