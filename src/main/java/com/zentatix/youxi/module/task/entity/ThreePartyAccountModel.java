package com.zentatix.youxi.module.task.entity;

/**
 * One account on another video platform with the link of the video posted there; sent by Gson with
 * the keys account, url and platform.
 */
public class ThreePartyAccountModel {

    private String account;
    private String url;
    private String platform;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
