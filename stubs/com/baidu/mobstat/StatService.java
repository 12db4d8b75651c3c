// Stand-in for Baidu Mobstat's StatService: does nothing but record the settings and calls (no analytics is sent).
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StatService {
    private static boolean debugOn;
    private static String appKey;
    private static boolean startType;
    /** One entry per autoTrace call, e.g. "autoTrace(true,true)". */
    private static final List<String> calls = new ArrayList<>();

    public static synchronized void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static synchronized void setAppKey(String key) {
        appKey = key;
    }

    public static synchronized void setStartType(boolean onLaunch) {
        startType = onLaunch;
    }

    public static synchronized void autoTrace(Context context) {
        calls.add("autoTrace");
    }

    public static synchronized void autoTrace(Context context, boolean autoTrace, boolean autoTrack) {
        calls.add("autoTrace(" + autoTrace + "," + autoTrack + ")");
    }
}
