/*
 * Relative endpoint paths that DataManager hands to GetDataTask, which joins each one to the base
 * URL and ends it with "?".
 */
package com.zentatix.youxi.http;

public class Actions {


    public static String user_login = "yx/user/login";

    public static String user_login_out ="yx/user/loginOut";

    public static String user_changed_pwd ="yx/user/modifyPassword";

    public static String sms_checkSms = "yx/sms/checkSms";

    public static String sms_send = "yx/sms/send";

    public static String  task_queryList = "yx/task/queryList";

    public static String  banner_queryList = "yx/banner/queryList";

}
