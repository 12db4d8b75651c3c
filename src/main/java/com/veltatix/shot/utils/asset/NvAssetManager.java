package com.veltatix.shot.utils.asset;

import android.content.Context;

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
}
