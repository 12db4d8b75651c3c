/*
 * Supplies the server root; both constants read the youxi.server system property once at class
 * load, so both getters return the same string.
 */
package com.zentatix.youxi.http;

public class BaseUrl {
    public static final String BASE_URL = System.getProperty("youxi.server", "https://service.example/yx/");
    public static final String BASE_URL_SSL = System.getProperty("youxi.server", "https://service.example/yx/");


    public static String getBaseUrl() {

        return BASE_URL;

    }

    public static String getBaseSslUrl() {

        return BASE_URL_SSL;

    }

}
