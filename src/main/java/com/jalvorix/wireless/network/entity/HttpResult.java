package com.jalvorix.wireless.network.entity;

import java.io.Serializable;

/**
 * Server response envelope: {"code":"0000","codeDescription":"...","data":...}. "0000" means success.
 */
public class HttpResult<T> implements Serializable {
    /**
     * Matched with equals, so any other code, including a missing one, counts as a failure in
     * RequestCallBack.
     */
    public static final String SUCCESS = "0000";

    /**
     * There are no setters; the JSON converter fills these fields.
     */
    private String code;
    private String codeDescription;
    private T data;

    public String getCode() {
        return code;
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HttpResult{code='" + code + "', codeDescription='" + codeDescription + "', data=" + data + "}";
    }
}
