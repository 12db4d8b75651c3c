/*
 * Builds each API call's parameters and hands them to GetDataTask. Login and banner queries go out
 * as JSON bodies with an okhttp3 Callback. Password change, SMS and task-list calls go out as form
 * posts with a StringCallback. Results reach the caller only through the callback it passes in.
 */
package com.zentatix.youxi.http;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Callback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据管理类
 */
public class DataManager {

    /**
     * Sends phoneNumber, password and authCode as a JSON body, and org.json drops any key whose
     * value is null. If building the JSON throws, the error is only printed and the callback is
     * never called.
     */
    public static void userLogin(String mobile_phone, String password, String authCode, Callback callback) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("authCode", authCode);
            jsonObject.put("password", password);
            jsonObject.put("phoneNumber", mobile_phone);

            GetDataTask.getDataPostBody(Actions.user_login, jsonObject.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ;

    public static void userChangedPwd(String phoneNumber, String newPassword, StringCallback callback) {

        // The token field is the stored "user_token"; an empty string is sent when it is absent.
        Map<String, String> requestMaps = new RequestPramsMap.Builder()
                .put("newPassword",newPassword)
                .put("phoneNumber",phoneNumber)
                .put("token", (String) SharedInfo.getInstance().getValue("user_token",""))
                .getHashMap();

        GetDataTask.getDataPost(Actions.user_changed_pwd, requestMaps, callback);
    }

    ;

    /**
     * Form post of authCode and phoneNumber; unlike the password change, no token field is added.
     */
    public static void smsCheckSms(String phoneNumber, String authCode, StringCallback callback) {

        Map<String, String> requestMaps = new RequestPramsMap.Builder()
                .put("authCode",authCode)
                .put("phoneNumber",phoneNumber)
                .getHashMap();

        GetDataTask.getDataPost(Actions.sms_checkSms, requestMaps, callback);


    }

    ;

    public static void smsSend(String phoneNumber,  StringCallback callback) {

        Map<String, String> requestMaps = new RequestPramsMap.Builder()
                .put("phoneNumber",phoneNumber)
                .getHashMap();

        GetDataTask.getDataPost(Actions.sms_send, requestMaps, callback);

    }

    ;

    /**
     * 任务列表
     */
    public static void taskQueryList(int pageNum,int pageSize, StringCallback callback) {

        // Page values become decimal strings, so pageNum 1 and pageSize 20 are sent as the form
        // fields "1" and "20".
        Map<String, String> requestMaps = new RequestPramsMap.Builder()
                .put("pageNum", String.valueOf(pageNum))
                .put("pageSize", String.valueOf(pageSize))
                .getHashMap();

        GetDataTask.getDataPost(Actions.task_queryList, requestMaps, callback);

    }

    ;

    /**
     * 广告列表
     */
    public static void queryBanner( int  type, Callback callback) {

        JSONObject jsonObject = new JSONObject();

        try {

             // type is stored as a JSON number, so type 2 gives the body {"type":2}; a
             // JSONException here skips both the request and the callback.
             jsonObject.put("type", type);

            GetDataTask.getDataPostBody(Actions.banner_queryList, jsonObject.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    ;


}
