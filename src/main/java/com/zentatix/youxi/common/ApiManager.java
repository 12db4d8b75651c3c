/*
 * Holds the base server address that Constant appends page paths to.
 */
package com.zentatix.youxi.common;

public class ApiManager {

    public static final String ADDRESS_URl = "https://app.example";

}
