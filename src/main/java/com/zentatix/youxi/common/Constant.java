package com.zentatix.youxi.common;

public class Constant {
    /**
     * Full page URLs are formed by appending a path to the base address.
     */
    public static final String PRIVACY_PROTOCOL = ApiManager.ADDRESS_URl+"/privacy_policy.html";
    public static final String USER_AGREEMENT = ApiManager.ADDRESS_URl+"/agreement.html";

    public static String login_success = "login_success";
    /**
     * Signature permission that the app's own broadcasts carry below API 33, where a receiver
     * cannot be registered as not exported.
     */
    public static final String APP_BROADCAST_PERMISSION = "com.zentatix.youxi.permission.APP_BROADCAST";
    public static final String user_info = "user_info";
    public static final String userId = "userId";
    public static final String token = "user_token";
    public static final String user_phone = "user_phone";

    public static final String reveivedWelFare = "reveivedWelFare";


    /**
     * 任务 分享
     */
    public static final String task_share_url = ApiManager.ADDRESS_URl+"/task_share.html"+"?uid=";

    /**
     *  任务详情
     */
    public static final String task_detail_url = ApiManager.ADDRESS_URl+"/task_detail.html"+"?token=";
}
