/*
 * Keeps the app Context and the current NvsTimeline in static fields, and offers a lazily created
 * singleton that hands out a greenDAO DaoSession for the "notes-db" database. onCreate keeps only
 * the first Context it receives. initNvSSDK and setDatabase both pass their Context through
 * onCreate before using it. initNvSSDK starts the streaming SDK with a license from assets, then
 * the asset manager.
 */
package com.veltatix.shot;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.veltatix.shot.greendao.DaoManager;
import com.veltatix.shot.greendao.DaoMaster;
import com.veltatix.shot.greendao.DaoSession;
import com.veltatix.shot.utils.asset.NvAssetManager;

public class MSApplication {
    private static MSApplication instance;
    private SQLiteDatabase db;
    private DaoSession mDaoSession;
    private DaoMaster mDaoMaster;
    private static NvsTimeline mTimeline;
    private static Context mContext;
    private DaoMaster.DevOpenHelper mHelper;
    /**
     * The method is synchronized on the class, so first calls made at the same time still create
     * just one instance.
     */
    public synchronized static MSApplication getInstance() {
        if (instance == null)
            instance = new MSApplication();
        return instance;
    }


    public static NvsTimeline getmTimeline() {
        return mTimeline;
    }

    public static void setmTimeline(NvsTimeline mTimeline) {
        MSApplication.mTimeline = mTimeline;
    }

    public static Context getmContext() {
        return mContext;
    }

    public static void onCreate(Context context) {
        if(mContext==null){
            mContext = context;
        }
    }

    public static void initNvSSDK(Context context)
    {
        onCreate(context);
        NvsStreamingContext.init(mContext, "assets:/source.lic", 1);
        NvAssetManager.init(mContext);
    }



    public void setDatabase(Context context) {
        onCreate(context);
        DaoManager.getInstance().getDaoManager(context,"notes-db");
        mDaoSession = DaoManager.getInstance().getDaoSession();
    }

    public DaoSession getDaoSession() {
        // The database may not be open yet, so this opens it through DaoManager using the stored
        // mContext, which must have been set earlier by onCreate, initNvSSDK or setDatabase.
        if(DaoManager.getInstance().getDaoMaster()==null){
            DaoManager.getInstance().getDaoManager(mContext,"notes-db");
        }
        // The session is cached after the first fetch, so later calls return the same DaoSession
        // object.
        if(mDaoSession==null){
            mDaoSession = DaoManager.getInstance().getDaoSession();
        }
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }
}
