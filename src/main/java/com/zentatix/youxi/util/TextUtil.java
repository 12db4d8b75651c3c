package com.zentatix.youxi.util;

/**
 * Text checks for Strings and editable text.
 */
public class TextUtil {
    private TextUtil() {
    }

    /** True for null or text that is empty or only whitespace. */
    public static boolean isEmpty(CharSequence text) {
        // Trims first, so " " counts as empty, but the text "null" does not.
        return text == null || text.toString().trim().length() == 0;
    }
}
