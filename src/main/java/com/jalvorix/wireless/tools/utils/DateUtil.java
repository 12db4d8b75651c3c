package com.jalvorix.wireless.tools.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for server times ("yyyy-MM-dd HH:mm:ss") and countdowns.
 */
public class DateUtil {
    private DateUtil() {
    }

    /**
     * Whole calendar days from the given date to today (0 = today, 1 = yesterday, negative for a
     * future day). Text that cannot be read counts as -1.
     */
    public static int daysOfTwo(String date) {
        // At least "yyyy-MM-dd" is needed; any time part after it is ignored.
        if (date == null || date.trim().length() < 10) {
            return -1;
        }
        Date d;
        try {
            // A new formatter per call, because SimpleDateFormat is not thread-safe. It parses
            // leniently, so out-of-range fields roll over.
            d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.trim().substring(0, 10));
        } catch (ParseException e) {
            return -1;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(d);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long diff = today.getTimeInMillis() - then.getTimeInMillis();
        // Rounding absorbs 23- or 25-hour days at daylight-saving changes.
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    /** Remaining time as "HH:mm:ss" (hours may exceed 24); negative counts as zero. */
    public static String getCountdownTimeTwo(long ms) {
        if (ms < 0) {
            ms = 0;
        }
        // Truncates: 90061999 ms -> 90061 s -> "25:01:01".
        long totalSeconds = ms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
