package com.zentatix.youxi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide SharedPreferences file "youxi_prefs".
 */
public class PreferenceUtils {
    private static final String NAME = "youxi_prefs";

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // Every caller shares this one private file, so keys must stay unique across the app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        // apply() writes to disk in the background and returns at once.
        prefs(context).edit().putString(key, value).apply();
    }
}
