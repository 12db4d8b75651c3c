package com.zentatix.youxi.data;

/**
 * One banner slide of the local task home list; only its image address is used.
 */
public class BannerBean {

    /**
     * Null until set.
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
