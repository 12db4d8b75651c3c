/*
 * Connects TaskFragment's five view fields to views found by id under the given root. It routes
 * clicks on free_task to the fragment's onClick through a debouncing listener. unbind clears the
 * fields and the listener.
 */
package com.zentatix.youxi.module.task.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class TaskFragment_ViewBinding<T extends TaskFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the free_task view so unbind can detach its click listener after the fragment's field is
   * nulled.
   */
  private View view2131296729;

  @UiThread
  public TaskFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.free_task, "field 'free_task' and method 'onClick'");
    target.free_task = Utils.castView(view, R.id.free_task, "field 'free_task'", ImageView.class);
    view2131296729 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps sends one sign-in
    // query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.refreshLayout = null;
    target.myRecyclerView = null;
    target.layout_empty = null;
    target.free_task = null;

    view2131296729.setOnClickListener(null);
    view2131296729 = null;

    this.target = null;
  }
}
