package com.zentatix.youxi.module.shop.entity;

import java.io.Serializable;

/**
 * One banner slide (yx/banner/queryList): url is the image, desc its caption, linkUrl the page a
 * tap opens.
 */
public class BannerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Any of these may be null when its key is missing.
     */
    private String url;
    private String desc;
    private String linkUrl;

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
