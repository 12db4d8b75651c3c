// Stand-in for the video SDK (package-private helper): a plain stand-in for a renderer. It guesses
// what a media file holds from its name and, where Android can tell, from its metadata; files the
// stand-in wrote itself (recordings, compiled videos) are remembered with their real duration.
package com.meicam.sdk;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class NvsMediaProbe {
    /** Length given to an image clip, and to a video whose length cannot be read (µs). */
    static final long IMAGE_DURATION = 4000000L;
    static final long DEFAULT_VIDEO_DURATION = 5000000L;
    static final int DEFAULT_WIDTH = 720;
    static final int DEFAULT_HEIGHT = 1280;

    private static final Map<String, NvsAVFileInfo> WRITTEN = new HashMap<>();

    private NvsMediaProbe() {
    }

    static boolean isRemote(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /** True when the path names something a clip can be made from. */
    static boolean exists(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        return isRemote(path) || path.startsWith("assets:/") || new File(path).exists();
    }

    static synchronized void remember(String path, NvsAVFileInfo info) {
        WRITTEN.put(path, info);
    }

    static boolean isImage(String path) {
        String p = path.toLowerCase(Locale.US);
        return p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".png") || p.endsWith(".webp")
                || p.endsWith(".bmp") || p.endsWith(".gif");
    }

    static boolean isAudio(String path) {
        String p = path.toLowerCase(Locale.US);
        return p.endsWith(".mp3") || p.endsWith(".aac") || p.endsWith(".m4a") || p.endsWith(".wav")
                || p.endsWith(".ogg") || p.endsWith(".flac") || p.endsWith(".amr");
    }

    static NvsAVFileInfo probe(String path) {
        if (!exists(path)) {
            return null;
        }
        synchronized (NvsMediaProbe.class) {
            NvsAVFileInfo known = WRITTEN.get(path);
            if (known != null && (isRemote(path) || new File(path).exists())) {
                return known;
            }
        }
        if (isImage(path)) {
            int w = DEFAULT_WIDTH;
            int h = DEFAULT_HEIGHT;
            if (!isRemote(path)) {
                try {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, o);
                    if (o.outWidth > 0 && o.outHeight > 0) {
                        w = o.outWidth;
                        h = o.outHeight;
                    }
                } catch (Throwable ignored) {
                    // keep the defaults
                }
            }
            return new NvsAVFileInfo(NvsAVFileInfo.AV_FILE_TYPE_IMAGE, IMAGE_DURATION, w, h, 0);
        }
        boolean audio = isAudio(path);
        long duration = audio ? 0L : DEFAULT_VIDEO_DURATION;
        int w = audio ? 0 : DEFAULT_WIDTH;
        int h = audio ? 0 : DEFAULT_HEIGHT;
        int rotation = 0;
        if (!isRemote(path) && !path.startsWith("assets:/")) {
            MediaMetadataRetriever r = null;
            try {
                r = new MediaMetadataRetriever();
                r.setDataSource(path);
                duration = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), duration / 1000) * 1000L;
                if (!audio) {
                    w = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), w);
                    h = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), h);
                    rotation = (int) (parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0) / 90) % 4;
                }
            } catch (Throwable ignored) {
                // not readable here: keep the defaults
            } finally {
                if (r != null) {
                    try {
                        r.release();
                    } catch (Throwable ignored) {
                        // nothing to free
                    }
                }
            }
        }
        return new NvsAVFileInfo(audio ? NvsAVFileInfo.AV_FILE_TYPE_AUDIO : NvsAVFileInfo.AV_FILE_TYPE_AUDIOVIDEO,
                duration, w, h, rotation);
    }

    private static long parse(String s, long def) {
        if (s == null) {
            return def;
        }
        try {
            long v = Long.parseLong(s.trim());
            return v > 0 ? v : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
