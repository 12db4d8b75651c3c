package com.zentatix.youxi.activity.login.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Data of a successful login: the session token, the user's id (a String) and whether the
 * registration welfare was already received.
 */
public class LoginBean {
    private String token;
    private String userId;
    /**
     * Gson accepts either key. When both are absent, the field stays false.
     */
    @SerializedName(value = "reveivedWelFare", alternate = {"isReveivedWelFare"})
    private boolean reveivedWelFare;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isReveivedWelFare() {
        return reveivedWelFare;
    }
}
