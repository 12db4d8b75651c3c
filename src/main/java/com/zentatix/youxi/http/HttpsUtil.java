/*
 * Creates an SSLContext for the "SSL" protocol with the platform's default key managers, default
 * trust managers and a new SecureRandom; on failure it prints the error and returns null.
 */
package com.zentatix.youxi.http;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

/**
 * http工具类
 */
public class HttpsUtil {

    public static SSLContext createSslContext() {
        SSLContext sc = null;

        try {
            sc = SSLContext.getInstance("SSL");
            // 使用系统默认的证书校验
            sc.init(null, null, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        return sc;


    }

}
