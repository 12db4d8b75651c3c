package com.veltatix.shot.greendao;

import android.content.Context;

/**
 * Opens the greenDAO database once and hands out its master and session. Single instance for the
 * whole app, so every MSApplication object shares the same database.
 */
public class DaoManager {
    private static volatile DaoManager instance;

    private DaoMaster.DevOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private DaoManager() {
    }

    /**
     * Double-checked locking. Because instance is volatile, other threads only see a fully
     * constructed manager.
     */
    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the database named dbName (e.g. "notes-db") the first time; later calls keep the open
     * one. Without a context nothing is opened.
     */
    public synchronized DaoManager getDaoManager(Context context, String dbName) {
        // dbName only counts on the first call that opens the database. A later call with another
        // name returns the database already open.
        if (mDaoMaster == null && context != null) {
            // The helper keeps the application context, not an activity passed in.
            mHelper = new DaoMaster.DevOpenHelper(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context, dbName, null);
            // This opens or creates the file on the calling thread, running onCreate or onUpgrade
            // first if needed.
            mDaoMaster = new DaoMaster(mHelper.getWritableDatabase());
            mDaoSession = mDaoMaster.newSession();
        }
        return this;
    }

    /** The open master, or null before getDaoManager opened the database. */
    public synchronized DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    /** The session of the open database; null before getDaoManager opened it. */
    public synchronized DaoSession getDaoSession() {
        // The session is rebuilt lazily whenever a master exists without one.
        if (mDaoSession == null && mDaoMaster != null) {
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }
}
