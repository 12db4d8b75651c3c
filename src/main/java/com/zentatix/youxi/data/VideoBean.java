package com.zentatix.youxi.data;

import java.io.Serializable;

/**
 * One shooting work (video) as the server sends it; JSON keys are the field names. isLike and
 * isCollection use 0 for "yes" and 1 for "no". workType 2 is a web link, 3 a user's own work.
 * status: 1 draft, 2 in review, 3 active, 4 rejected. Serializable because lists of it travel in
 * Intent extras.
 */
public class VideoBean implements Serializable {
    /**
     * Fixed, so adding a field does not by itself make older serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private String description;
    private String url;
    private String image;
    private String imageUrl;
    private String createUser;
    private String createUserName;
    private int likeTimes;
    private int shareTimes;
    private int playTimes;
    /**
     * Both flags default to 1 ("no"), so a video whose JSON lacks the key counts as not liked and
     * not collected.
     */
    private int isLike = 1;
    private int isCollection = 1;
    private int workType;
    /**
     * Stays 0 when the key is missing, which is none of the listed statuses.
     */
    private int status;
    /**
     * 0 when the video belongs to no suite or the key is missing.
     */
    private int suiteId;
    private String suiteName;

    /**
     * All fields keep their declared defaults, including 1 for isLike and isCollection.
     */
    public VideoBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The creator's avatar URL. */
    public String getImage() {
        return image;
    }

    /** The cover image URL. */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public int getLikeTimes() {
        return likeTimes;
    }

    public void setLikeTimes(int likeTimes) {
        this.likeTimes = likeTimes;
    }

    public int getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public int getWorkType() {
        return workType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(int suiteId) {
        this.suiteId = suiteId;
    }

    public String getSuiteName() {
        return suiteName;
    }

    @Override
    public String toString() {
        // Prints only some fields; description, image addresses, status and the share and play
        // counts are left out.
        return "VideoBean{id=" + id + ", name='" + name + "', url='" + url + "', workType=" + workType
                + ", isLike=" + isLike + ", likeTimes=" + likeTimes + ", suiteId=" + suiteId + "}";
    }
}
