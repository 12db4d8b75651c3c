package com.jalvorix.wireless.tools.info;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvorix.wireless.tools.utils.ContextHolder;

import java.util.Set;

/**
 * Small key/value store over SharedPreferences (file named by init, context from ContextHolder).
 * Values keep their type: String, Boolean, Integer, Long, Float, Set<String>; other objects are
 * stored as their toString().
 */
public class SharedInfo {
    private static final String DEFAULT_NAME = "basic_params";
    /**
     * prefs() reads this on every call, so init renames the store even for an instance that
     * already exists.
     */
    private static String prefsName = DEFAULT_NAME;
    private static SharedInfo instance;

    private SharedInfo() {
    }

    public static synchronized void init(String name) {
        // A null name falls back to "basic_params".
        prefsName = name == null ? DEFAULT_NAME : name;
        if (instance == null) {
            instance = new SharedInfo();
        }
    }

    public static synchronized SharedInfo getInstance() {
        if (instance == null) {
            instance = new SharedInfo();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        Context context = ContextHolder.getContext();
        // Fails fast with a clear message instead of a NullPointerException inside
        // getSharedPreferences.
        if (context == null) {
            throw new IllegalStateException("ContextHolder.init(Context) has not been called");
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /** Returns the stored value, or def when the key is absent. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T def) {
        // getAll() returns values with their stored types, so no typed getter needs choosing.
        Object value = prefs().getAll().get(key);
        if (value == null) {
            return def;
        }
        // Only a String default converts: a stored Long 5 is returned as "5".
        if (def instanceof String && !(value instanceof String)) {
            return (T) String.valueOf(value);
        }
        // Unchecked: a stored type that differs from T fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    public void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // Saving null removes the key, so getValue then returns its default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            // Unchecked: the set must hold only Strings.
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // For example a Double is stored as its text and reads back as a String.
            editor.putString(key, value.toString());
        }
        // commit() writes synchronously, so the value is on disk when this returns.
        editor.commit();
    }

    public void remove(String key) {
        prefs().edit().remove(key).commit();
    }
}
