package com.zentatix.youxi.module.shop.entity;

import java.io.Serializable;

/**
 * One banner slide (yx/banner/queryList): url is the image, desc its caption, linkUrl the page a
 * tap opens; type is the banner group it was asked for.
 */
public class BannerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private int type;
    private String url;
    private String desc;
    private String linkUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
