/*
 * Holds a single private id string that starts empty and has no accessors.
 */
package com.zentatix.youxi.data;

public class MyTaskBean {
    private String id = "";

}
