package com.veltatix.shot.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.io.IOException;
import java.util.HashMap;

/** Media helpers. */
public class MediaUtils {

    /**
     * A frame of the video at path or URL, scaled/cropped to width x height; null when the video has
     * no frame. kind is the thumbnail kind of the callers (unused apart from that).
     */
    public static Bitmap getVideoThumbnail(String url, int width, int height, int kind) {
        if (Util.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Remote sources use the overload that takes request headers; local paths use the
            // plain one.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // A bad path throws from setDataSource; the exception propagates, but release still
            // runs.
            bitmap = retriever.getFrameAtTime();
        } finally {
            try {
                // release() is declared to throw IOException; it is printed, not rethrown.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A width or height of zero or less returns the full-size frame.
        if (bitmap != null && width > 0 && height > 0) {
            // Scales and centre-crops to exactly width x height; OPTIONS_RECYCLE_INPUT recycles
            // the full frame, so only the thumbnail stays in memory.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
