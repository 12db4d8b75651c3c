package com.veltatix.shot.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsVideoResolution;

import java.io.IOException;
import java.util.HashMap;

/** Small helpers of the shooting/editing screens. */
public class Util {
    /** Aspect ratio codes used as "makeRatio" (TimelineData.setMakeRatio). */
    public static final int RATIO_16V9 = 1;
    /**
     * The codes are distinct bits, but the switch matches exact values, so a combined code falls
     * to the default 9:16.
     */
    public static final int RATIO_1V1 = 2;
    public static final int RATIO_9V16 = 4;
    public static final int RATIO_3V4 = 8;
    public static final int RATIO_4V3 = 16;

    /** Short side of the editing resolution in pixels. */
    public static final int EDIT_SHORT_SIDE = 720;

    /** True for null and for text that is empty or only blanks. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Editing resolution for a ratio code: 1 = 16:9 landscape, 2 = 1:1, 4 = 9:16 portrait, 8 = 3:4,
     * 16 = 4:3; anything else gives 9:16. Short side 720 px, square pixels.
     */
    public static NvsVideoResolution getVideoEditResolution(int ratio) {
        int w;
        int h;
        // Worked sizes: code 1 gives 1280x720 (1280/720 = 16/9), code 8 gives 720x960 (3:4), and 0
        // or any unknown code gives 720x1280.
        switch (ratio) {
            case RATIO_16V9:
                w = 1280;
                h = EDIT_SHORT_SIDE;
                break;
            case RATIO_1V1:
                w = EDIT_SHORT_SIDE;
                h = EDIT_SHORT_SIDE;
                break;
            case RATIO_3V4:
                w = EDIT_SHORT_SIDE;
                h = 960;
                break;
            case RATIO_4V3:
                w = 960;
                h = EDIT_SHORT_SIDE;
                break;
            case RATIO_9V16:
            default:
                w = EDIT_SHORT_SIDE;
                h = 1280;
                break;
        }
        NvsVideoResolution res = new NvsVideoResolution();
        res.imageWidth = w;
        res.imageHeight = h;
        // With square pixels, the displayed shape is exactly width to height.
        res.imagePAR = new NvsRational(1, 1);
        return res;
    }

    /**
     * Length of an audio/video file or URL in microseconds, 0 when it has none (a URL read on
     * the main thread is not fetched).
     */
    public static long getDuration(String path) {
        // A null or blank path returns before a retriever is made, so there is nothing to release.
        if (isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A remote source would be read over the network, so on the main thread it is reported
            // as 0 instead.
            if (path.startsWith("http://") || path.startsWith("https://")) {
                if (MainThread.isMain()) {
                    return 0;
                }
                // This overload takes request headers for a network source. Here the map is empty.
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata holds milliseconds as text. For example, "1500" gives 1 500 000 µs.
            return ms == null ? 0 : Long.parseLong(ms.trim()) * 1000L;
        } finally {
            // Released in finally, so the retriever is freed on every return, including the early
            // 0 for a URL.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void isGoneKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // Without a focused view, the decor view's window token still closes a keyboard opened
            // by this window.
            focus = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
