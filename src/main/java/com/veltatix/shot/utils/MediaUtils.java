package com.veltatix.shot.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.util.HashMap;

/** Media helpers. */
public class MediaUtils {

    /**
     * A frame of the video at path or URL, scaled/cropped to width x height; null when no frame can
     * be read. kind is the thumbnail kind of the callers (unused apart from that).
     */
    public static Bitmap getVideoThumbnail(String url, int width, int height, int kind) {
        if (Util.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (Throwable e) {
            bitmap = null;
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Throwable ignored) {
                    // nothing to free
                }
            }
        }
        if (bitmap != null && width > 0 && height > 0) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
