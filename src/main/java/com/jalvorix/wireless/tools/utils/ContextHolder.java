package com.jalvorix.wireless.tools.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Holds the application context for the library's helpers (SharedInfo, ToastUtil) and remembers the
 * activity in front, for dialogs that need a window (NetworkUtil's loading dialog).
 */
public class ContextHolder {
    private static Context sContext;
    private static WeakReference<Activity> sCurrentActivity = new WeakReference<>(null);
    private static Application sCallbacksRegistered;

    private ContextHolder() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        if (context instanceof Activity) {
            sCurrentActivity = new WeakReference<>((Activity) context);
        }
        if (sContext instanceof Application && sContext != sCallbacksRegistered) {
            sCallbacksRegistered = (Application) sContext;
            ((Application) sContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    sCurrentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    sCurrentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (sCurrentActivity.get() == activity) {
                        sCurrentActivity = new WeakReference<>(null);
                    }
                }
            });
        }
    }

    public static Context getContext() {
        return sContext;
    }

    /** The activity most recently created or resumed and not yet destroyed, or null. */
    public static Activity getCurrentActivity() {
        Activity activity = sCurrentActivity.get();
        if (activity != null && activity.isFinishing()) {
            return null;
        }
        return activity;
    }
}
