/*
 * Android Application subclass that, at app start, stores the application Context, then
 * initializes the streaming SDK with the asset license, then the asset manager. The static
 * onCreate repeats that setup for a caller-given Context without storing it.
 */
package com.veltatix.shot;

import android.app.Application;
import android.content.Context;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.veltatix.shot.utils.Logger;
import com.veltatix.shot.utils.asset.NvAssetManager;

public class MSApplication_back extends Application {
    private static NvsTimeline mTimeline;
    private static Context mContext;

    public static NvsTimeline getmTimeline() {
        return mTimeline;
    }

    public static void setmTimeline(NvsTimeline mTimeline) {
    }

    public static Context getmContext() {
        return mContext;
    }

    /**
     * Unlike the instance onCreate, this uses the passed context rather than mContext.
     */
    public static void onCreate(Context context) {
        NvsStreamingContext.init(context, "assets:/source.lic", 1);
        NvAssetManager.init(context);
    }

    @Override
    public void onCreate() {
        // Calls super.onCreate before any setup, as Android expects of Application subclasses.
        super.onCreate();
        Logger.e("MSApplication", "onCreate");
        // mContext holds the application context for these calls.
        mContext = getApplicationContext();
        NvsStreamingContext.init(mContext, "assets:/source.lic", 1);
        NvAssetManager.init(mContext);
    }
}
