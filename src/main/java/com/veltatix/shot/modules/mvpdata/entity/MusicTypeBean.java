package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;

/** A music category (data of yx/music/class/queryList). */
public class MusicTypeBean implements Serializable {
    /**
     * No setters; fields come only from deserialising the category list.
     */
    private int id;
    private String name;
    private String iconUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
