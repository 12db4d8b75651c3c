package com.veltatix.shot.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.meicam.sdk.NvsStreamingContext;
import com.veltatix.shot.MSApplication;
import com.veltatix.shot.utils.AppManager;

/**
 * Base of the shooting/editing screens. onCreate registers the screen with AppManager, takes the
 * video SDK context (initialising the SDK if the application has not), sets the layout from
 * initRootView() and then calls initViews, initTitle, initData and initListener in that order.
 */
public abstract class ShotBaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected NvsStreamingContext mStreamingContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so AppManager.currentActivity returns this screen while the init
        // methods run.
        AppManager.getInstance().addActivity(this);
        mStreamingContext = NvsStreamingContext.getInstance();
        // getInstance gives null until the SDK is initialised; initialise it with the application
        // context, then fetch again.
        if (mStreamingContext == null) {
            MSApplication.initNvSSDK(getApplicationContext());
            mStreamingContext = NvsStreamingContext.getInstance();
        }
        // The layout must be set before initViews looks up views in it.
        setContentView(initRootView());
        initViews();
        initTitle();
        initData();
        initListener();
    }

    /** Layout resource of the screen. */
    protected abstract int initRootView();

    protected abstract void initViews();

    protected abstract void initTitle();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Does nothing by default; screens override it for their own views.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so currentActivity stops returning a dying screen.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
