package com.zentatix.youxi.module.my.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Account binding state: whether a password is set, and the bound phone number, WeChat and QQ
 * accounts (empty or absent when not bound). Field names are the JSON keys.
 */
public class AccountSettingBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Gson reads "isSetPassword" or "setPassword"; a missing key leaves false, which reads as no
     * password set.
     */
    @SerializedName(value = "isSetPassword", alternate = {"setPassword"})
    private boolean isSetPassword;
    /**
     * These stay null when the key is absent, so null and empty both mean not bound.
     */
    private String phoneNumber;
    private String wechat;
    private String qq;

    public boolean isSetPassword() {
        return isSetPassword;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWechat() {
        return wechat;
    }

    public String getQq() {
        return qq;
    }
}
