package com.veltatix.shot.selectmedia.bean;

import java.io.Serializable;

/**
 * One picture or video found on the device. It travels in the "mediaList" result extra, so it is
 * Serializable. type is 1 for a video and 2 for an image.
 */
public class MediaData implements Serializable {

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;

    private int id;
    /**
     * The selection adapter matches items by path when the list is reloaded. There is no equals,
     * so other list lookups compare by identity.
     */
    private String path;
    private int type;
    /**
     * Duration in milliseconds; 0 for images.
     */
    private long duration;
    /**
     * Date taken or added, in milliseconds.
     */
    private long date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
