/*
 * Connects HomeFragment's annotated fields to views in an inflated layout. The constructor looks
 * up each id in source and assigns it to the target; unbind nulls those fields and drops the
 * target.
 */
package com.zentatix.youxi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.channelSuggest = Utils.findRequiredViewAsType(source, R.id.channel_suggest, "field 'channelSuggest'", ViewGroup.class);
    target.channelLocal = Utils.findRequiredViewAsType(source, R.id.channel_local, "field 'channelLocal'", ViewGroup.class);
    target.channelMovie = Utils.findRequiredViewAsType(source, R.id.channel_movie, "field 'channelMovie'", ViewGroup.class);
    // Bound as a plain View, so no type check.
    target.welfareBtn = Utils.findRequiredView(source, R.id.btn_welfare, "field 'welfareBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.channelSuggest = null;
    target.channelLocal = null;
    target.channelMovie = null;
    target.welfareBtn = null;

    this.target = null;
  }
}
