// Stand-in for okhttputils' PostFileBuilder: a POST to the url (no file is ever attached by the callers, so the body is empty).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFileBuilder extends OkHttpRequestBuilder<PostFileBuilder> {
    @Override
    public RequestCall build() {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), new byte[0]);
        return new RequestCall(new Request.Builder().url(url).tag(tag).post(body).build());
    }
}
