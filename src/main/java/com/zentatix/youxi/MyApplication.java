/*
 * Application subclass that sets up the app-wide services once per process: Baidu statistics, the
 * OkHttp client, MSApplication, ContextHolder, SharedInfo under the name basic_params, MobSDK,
 * ARouter and FileDownloader. It stores itself and its application Context in static fields, read
 * through getInstance and getmContext, which return null until onCreate has assigned them. getGson
 * hands out one shared Gson, and onTerminate destroys the ARouter instance.
 */
package com.zentatix.youxi;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobstat.StatService;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.google.gson.Gson;
import com.zentatix.youxi.common.LifecycleApplication;
import com.zentatix.youxi.http.OKHttpManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.veltatix.shot.MSApplication;
import com.mob.MobSDK;

public class MyApplication extends LifecycleApplication {
    private Gson gson;
    private static Context mContext;

    public static Context getmContext() {
        return mContext;
    }

    private static MyApplication sInstance;//创建一个全局的实例，方便随时调用
    private MSApplication msApplication;

    private boolean isDebug = true;


    public static MyApplication getInstance() {
        return sInstance;
    }


    @Override
    public void onCreate() {

        StatService.setDebugOn(true);
        StatService.setAppKey("YOUR_BAIDU_MOBSTAT_APP_KEY");
        StatService.setStartType(true);
        StatService.autoTrace(this);

        StatService.setDebugOn(true);
        StatService.setAppKey("YOUR_BAIDU_MOBSTAT_APP_KEY");
        StatService.setStartType(true);
        StatService.autoTrace(this);


        super.onCreate();

        // Both statics are assigned only after super.onCreate and the statistics calls above, so
        // any code run before this point sees them as null.
        sInstance = this;
        OKHttpManager.initOkHttpClient();
        mContext = getApplicationContext();
        MSApplication.getInstance();
        MSApplication.onCreate(mContext);
        ContextHolder.init(this);
        SharedInfo.init("basic_params");

      MobSDK.init(this);

        StatService.autoTrace(this, true, true);

        // isDebug starts as true and this class never changes it, so ARouter logging and debug
        // mode are turned on here, before ARouter.init.
        if (isDebug) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }

        ARouter.init(this);
        //下载文件
        FileDownloader.setup(this);
        msApplication = new MSApplication();
        msApplication.initNvSSDK(mContext);
        msApplication.setDatabase(mContext);
    }

    public Gson getGson() {
        // The Gson is built on the first call and the same one is returned on every later call.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }
}
