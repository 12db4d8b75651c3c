/*
 * Assigns TaskMyTaskItemFragment's recycler view, refresh layout and empty view from the given
 * root by id; unbind sets them back to null. There are no click bindings here, so unbind has no
 * listeners to detach.
 */
package com.zentatix.youxi.module.task.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskMyTaskItemFragment_ViewBinding<T extends TaskMyTaskItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TaskMyTaskItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is absent or the view has another type.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myRecyclerView = null;
    target.refreshLayout = null;
    target.layout_empty = null;

    this.target = null;
  }
}
