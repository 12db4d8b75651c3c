package com.zentatix.youxi.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: onCreateView runs initBefore -> inflate(getLayoutId()) -> ButterKnife.bind ->
 * initData(savedInstanceState) -> initView -> setListener. mContext is the host activity.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected View mRootView;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Used when onAttach has not set it yet.
        if (mContext == null) {
            mContext = getActivity();
        }
        initBefore();
        // Not attached here: the fragment manager adds the returned view to the container itself,
        // and attaching twice would give the view a second parent.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        // Data is set up before initView, so views can be filled from it; the saved state is
        // passed along.
        initData(savedInstanceState);
        initView();
        setListener();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbound with the view, because the fragment can outlive it. The next onCreateView binds
        // again.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /** Runs before the layout is inflated. */
    protected void initBefore() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void setListener();
}
