package com.veltatix.shot.utils.asset;

import android.content.Context;

/**
 * Manager of the SDK's downloaded asset packages (filters, stickers, caption styles); one shared
 * instance made by init.
 */
public class NvAssetManager {
    private static NvAssetManager sInstance;

    /**
     * Synchronized so concurrent first calls make a single instance. The context is not kept, and
     * later calls return the first instance.
     */
    public static synchronized NvAssetManager init(Context context) {
        if (sInstance == null) {
            sInstance = new NvAssetManager();
        }
        return sInstance;
    }
}
