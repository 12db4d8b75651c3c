/*
 * Base class for callers that want results as overridable methods. executePost and executePostSSL
 * send a form post to BaseUrl.getBaseUrl() plus the action and "?". The response body then goes to
 * onSuccess, or any error to onFail.
 */
package com.zentatix.youxi.http;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

/**
 * http请求封装处理类
 */
public abstract class RequestTask {

    public void executePost(String action, String tag, Map<String,String> maps) {
        doInBackground(action, tag, maps);
    }

    /**
     * Builds exactly the same request as executePost; the two paths differ only in name.
     */
    public void executePostSSL(String action, String tag, Map<String,String> maps) {
        doInBackgroundSSL(action, tag, maps);
    }

    private void doInBackground(String action, String tag, Map<String,String> maps) {

        String url = BaseUrl.getBaseUrl() + action + "?";

        RequestCall requestCall = OkHttpUtils.post()
                .url(url)
                .params(maps).build();

        // The exception is dropped, so subclasses see a failure only as a bare onFail call with no
        // detail.
        requestCall.execute(new StringCallback() {

             @Override
             public void onError(Call call, Exception e, int id) {
                 onFail();
                }

               @Override
               public void onResponse(String response, int id) {
                  onSuccess(response);
                }

        });
    }

    private void doInBackgroundSSL(String action, String tag, Map<String, String> maps) {

        String url = BaseUrl.getBaseUrl() + action + "?";

        RequestCall requestCall = OkHttpUtils.post()
                .url(url)
                .params(maps).build();

        requestCall.execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                onFail();
            }

            @Override
            public void onResponse(String response, int id) {
                onSuccess(response);
            }

        });
    }


    /**
     * uri is used as a full URL and is not joined to the base, and FileCallBack writes the body to
     * destFileName inside destFileDir.
     */
    public void downLoadFile(String uri, String destFileDir, String destFileName) {
        OkHttpUtils
                .post()
                .url(uri)
                .build()
                .execute(new FileCallBack(destFileDir, destFileName)
                {

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(File file, int i) {

                    }
                });
    }

    /**
     * Receives the response body as a string.
     */
    public abstract void onSuccess(String result);

    public abstract void onFail();

}
