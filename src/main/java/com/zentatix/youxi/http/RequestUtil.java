/*
 * Sends blocking HTTP requests and hands the OkHttp Response straight back, so each method must
 * run off the Android main thread. Each method returns null for a null or empty action. post and
 * get also return null on an IOException or a non-2xx status, while postSSL returns any response
 * it receives.
 */
package com.zentatix.youxi.http;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.IOException;
import java.util.Map;

import okhttp3.Response;

/**
 * http网络访问工具类
 */
public class RequestUtil {

    public static Response post(String tag, String action, Map<String, String> maps) {

        if (action == null) {
            return null;
        }

        if (action.length() == 0) {
            return null;
        }

        // post and postSSL both use getBaseSslUrl while get uses getBaseUrl, and the two resolve
        // to the same string.
        String url = BaseUrl.getBaseSslUrl() + action + "?";
        Response response = null;

        try {
            if (maps != null) {
                PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
                response = postFormBuilder.params(maps).build().execute();
            } else {
                response = OkHttpUtils.post()
                        .url(url).build().execute();
            }

        } catch (IOException e) {

        }

        // isSuccessful covers codes 200 to 299, so a 404 reply also comes back as null. A returned
        // Response holds an open body that the caller must read or close.
        if (response != null && response.isSuccessful()) {
            return response;
        }

        return null;

    }

    /**
     * 网络请求
     */
    public static Response postSSL(String tag, String action, Map<String, String> maps) {

        if (action == null) {
            return null;
        }

        if (action.length() == 0) {
            return null;
        }

        String url = BaseUrl.getBaseSslUrl() + action + "?";
        Response response = null;
        try {
            PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
            // Unlike post, maps is passed straight to params even when null, and the response is
            // returned whatever its status.
            response = postFormBuilder.params(maps).build().execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

         return response;

    }

    /**
     * get 请求
     */

    public static Response get(String tag, String action, Map<String, String> maps) {

        if (action == null) {
            return null;
        }

        if (action.length() == 0) {
            return null;
        }

        String url = BaseUrl.getBaseUrl() + action + "?";

        Response response = null;
        try {

            if (maps == null) {
                response = OkHttpUtils.get().url(url).build().execute();
            } else {
                GetBuilder getBuilder = OkHttpUtils.get().url(url);
                response = getBuilder.params(maps).build().execute();
            }

        } catch (IOException e) {
        }

        if (response != null && response.isSuccessful()) {
            return response;
        }

        return null;
    }
}
