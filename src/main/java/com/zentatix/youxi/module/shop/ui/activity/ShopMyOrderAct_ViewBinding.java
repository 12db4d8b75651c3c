/*
 * Binds ShopMyOrderAct's title bar, tab layout and pager from the layout, failing at bind time if
 * any required view is missing or has the wrong type, and clears those fields again in unbind.
 */
package com.zentatix.youxi.module.shop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.veltatix.shot.edit.view.CustomTitleBar;

public class ShopMyOrderAct_ViewBinding<T extends ShopMyOrderAct> implements Unbinder {
  protected T target;

  @UiThread
  public ShopMyOrderAct_ViewBinding(T target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CustomTitleBar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.find_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws IllegalStateException.
    this.target = null;

    target.title_bar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
