/*
 * Performs the HTTP calls for DataManager. Each method appends the relative path and a trailing
 * "?" to BaseUrl.getBaseUrl(). Form posts and GETs go through OkHttpUtils with a StringCallback,
 * and JSON posts go straight through the shared OkHttpClient with an okhttp3 Callback. Every call
 * is asynchronous.
 */
package com.zentatix.youxi.http;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class GetDataTask {

    /**
     *  Post 表单请求
     * @param uri 请求资源
     * @param maps 表单参数
     * @param callback 请求回调
     */
    public static void getDataPost(String uri, Map<String, String> maps, StringCallback callback) {
        String url = BaseUrl.getBaseUrl() + uri + "?";

        PostFormBuilder builder = OkHttpUtils.post().url(url);
        RequestCall requestCall = builder.params(maps).build();
        // With a null callback the request is built but never sent.
        if (callback != null && requestCall != null) {
            requestCall.execute(callback);
        }
    }


    /**
     * Post json 请求
     * @param uri 请求资源
     * @param json json参数
     * @param callback 请求回调
     */
    public static void getDataPostBody(String uri, String json, Callback callback) {

        String url = BaseUrl.getBaseUrl() + uri + "?";

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        final okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("token", (String) SharedInfo.getInstance().getValue("user_token",""))
                .build();
        // Uses whatever client OkHttpUtils holds, such as the one OKHttpManager.initOkHttpClient
        // registers; the callback runs on an OkHttp worker thread.
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        okHttpClient.newCall(request).enqueue(callback);

    }



    /**
     * Get请求
     *
     * @param uri      请求资源
     * @param maps     请求参数
     * @param callback 请求回调
     */
    public static void getDataGet(String uri, Map<String, String> maps, StringCallback callback) {
        String url = BaseUrl.getBaseUrl() + uri + "?";

        GetBuilder builder = OkHttpUtils.get().url(url);
        RequestCall requestCall = builder.params(maps).build();
        if (callback != null && requestCall != null) {
            requestCall.execute(callback);
        }
    }


}
