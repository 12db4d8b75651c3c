package com.zentatix.youxi.util;

/**
 * String checks.
 */
public class StringUtils {
    private StringUtils() {
    }

    /** True for null, "" and the text "null". */
    public static boolean isEmpty(String s) {
        // Whitespace-only text such as " " is not empty here, unlike TextUtil.isEmpty.
        return s == null || s.length() == 0 || "null".equals(s);
    }
}
