package com.zentatix.youxi.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Loads data only when the fragment is actually shown: fetchData() the first time it becomes
 * visible (after its views and data are set up), resetData() on every later visit. Works as a
 * ViewPager page (setUserVisibleHint), with show/hide (onHiddenChanged) and as a plain fragment.
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {
    private boolean mViewReady;
    private boolean mDataFetched;
    private boolean mShownNow;

    public abstract void fetchData();

    public abstract void resetData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This callback comes after onCreateView, so views and initData are done.
        mViewReady = true;
        // A recreated view counts as a new visit.
        mShownNow = false;
        checkVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // It can arrive before the views exist. checkVisible then returns, and
            // onActivityCreated calls it again.
            checkVisible();
        } else {
            mShownNow = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            checkVisible();
        } else {
            mShownNow = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewReady = false;
        mShownNow = false;
    }

    private void checkVisible() {
        // Every condition must hold: views exist, the fragment is not already counted as shown, it
        // is the visible page and it is not hidden.
        if (!mViewReady || mShownNow || !getUserVisibleHint() || isHidden() || getView() == null) {
            return;
        }
        Fragment parent = getParentFragment();
        // For a page inside another fragment, the parent has to be visible too.
        if (parent != null && (!parent.getUserVisibleHint() || parent.isHidden())) {
            return;
        }
        // Blocks a second call while still shown, for example when a visibility hint and
        // onHiddenChanged both arrive.
        mShownNow = true;
        if (!mDataFetched) {
            // Set before fetchData and never reset, so a recreated view gets resetData, not a
            // second fetchData.
            mDataFetched = true;
            fetchData();
        } else {
            resetData();
        }
    }
}
