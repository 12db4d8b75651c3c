/*
 * Connects ShopDataListFragment's three view fields to the views with matching ids when its view
 * is bound, and sets them back to null on unbind.
 */
package com.zentatix.youxi.module.shop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopDataListFragment_ViewBinding<T extends ShopDataListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDataListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // mismatched layout fails at bind time rather than later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's layout_empty is null, which its response callback checks for.
    target.refreshLayout = null;
    target.myRecyclerView = null;
    target.layout_empty = null;
  }
}
