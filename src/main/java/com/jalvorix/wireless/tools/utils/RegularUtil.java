package com.jalvorix.wireless.tools.utils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegularUtil {
    /** Mainland mobile number: 11 digits starting with 1 and a second digit 3-9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private RegularUtil() {
    }

    public static boolean isPhone(String phone) {
        // Leading and trailing spaces are accepted because of the trim; store the trimmed value.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
