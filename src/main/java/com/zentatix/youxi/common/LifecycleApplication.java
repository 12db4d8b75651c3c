package com.zentatix.youxi.common;

import android.app.Application;

/**
 * Application base of MyApplication.
 */
public class LifecycleApplication extends Application {
}
