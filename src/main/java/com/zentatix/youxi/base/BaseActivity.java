package com.zentatix.youxi.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.veltatix.shot.utils.AppManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: registers with AppManager, then initBefore -> setContentView(getLayoutId()) ->
 * ButterKnife.bind -> initView -> loadData. On destroy it unbinds and leaves AppManager.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, and removed again in onDestroy.
        AppManager.getInstance().addActivity(this);
        // Set before initBefore, so every hook can use them.
        mContext = this;
        mActivity = this;
        initBefore();
        setContentView(getLayoutId());
        // Must follow setContentView: ButterKnife looks the views up in the content that is
        // already set.
        mUnbinder = ButterKnife.bind(this);
        // initView sees bound views; loadData runs last, when the screen is ready.
        initView();
        loadData();
    }

    /** Runs before the layout is set (e.g. window flags, reading extras). */
    protected void initBefore() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void loadData();

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that did not reach bind. Unbinding clears the bound
        // view fields.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
