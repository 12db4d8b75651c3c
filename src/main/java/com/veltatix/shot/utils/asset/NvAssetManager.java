package com.veltatix.shot.utils.asset;

import android.content.Context;

import java.io.File;

/**
 * Keeps where downloaded SDK asset packages (filters, stickers, caption styles) live; one shared
 * instance made by init.
 */
public class NvAssetManager {
    private static NvAssetManager sInstance;
    private final Context mContext;

    private NvAssetManager(Context context) {
        mContext = context == null ? null
                : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized NvAssetManager init(Context context) {
        if (sInstance == null) {
            sInstance = new NvAssetManager(context);
        }
        return sInstance;
    }

    /** The instance made by init, or null before it. */
    public static synchronized NvAssetManager sharedInstance() {
        return sInstance;
    }

    /** Folder for asset packages of a kind ("filter", "stickers", ...), created if needed. */
    public File getAssetDir(String kind) {
        File base = null;
        if (mContext != null) {
            base = mContext.getExternalFilesDir(null);
            if (base == null) {
                base = mContext.getFilesDir();
            }
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        File dir = new File(new File(base, "shot"), kind);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
