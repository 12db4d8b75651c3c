/*
 * Connects MyTaskFragment's two annotated fields to views in an inflated layout and clears them
 * again on unbind.
 */
package com.zentatix.youxi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;

public class MyTaskFragment_ViewBinding<T extends MyTaskFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyTaskFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view type doesn't match.
    target.free_task = Utils.findRequiredViewAsType(source, R.id.free_task, "field 'free_task'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.free_task = null;
    target.recycleView = null;

    this.target = null;
  }
}
