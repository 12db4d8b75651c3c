/*
 * Builds the OkHttpClient with 20-second connect and read timeouts, registers it as the shared
 * OkHttpUtils client and returns it. A TLS socket factory from HttpsUtil is added when one could
 * be created.
 */
package com.zentatix.youxi.http;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

/**
 *  初始化okhttp的参数
 */
public class OKHttpManager {

    public static OkHttpClient initOkHttpClient() {
        SSLContext sslContext = HttpsUtil.createSslContext();
        if(sslContext != null)
        {
            // The platform trust manager matches the default trust managers HttpsUtil initialized
            // the context with, so the system checks server certificates.
            OkHttpClient client = new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), okhttp3.internal.Util.platformTrustManager())
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String s, SSLSession sslSession) {
                            // 使用系统默认的主机名校验
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                        }
                    })
                    .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                    .readTimeout(20000L, TimeUnit.MILLISECONDS)
                    .build();
            OkHttpUtils.initClient(client);
            return client;
        }
        else
        {
            // A null context from HttpsUtil falls back to OkHttp's own TLS defaults, with the same
            // timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                    .readTimeout(20000L, TimeUnit.MILLISECONDS)
                    .build();
            OkHttpUtils.initClient(client);
            return client;
        }

    }

}
