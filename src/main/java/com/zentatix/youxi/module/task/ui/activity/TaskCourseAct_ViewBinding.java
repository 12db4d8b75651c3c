/*
 * Binds TaskCourseAct's title bar, list and phone text view from the source view by id, checking
 * that each has the expected type; unbind nulls them again. unbind may run once only, because a
 * second call throws once target is already cleared.
 */
package com.zentatix.youxi.module.task.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.veltatix.shot.edit.view.CustomTitleBar;

public class TaskCourseAct_ViewBinding<T extends TaskCourseAct> implements Unbinder {
  protected T target;

  @UiThread
  public TaskCourseAct_ViewBinding(T target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CustomTitleBar.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecyclerView'", RecyclerView.class);
    target.tv_link_phone = Utils.findRequiredViewAsType(source, R.id.tv_link_phone, "field 'tv_link_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_bar = null;
    target.myRecyclerView = null;
    target.tv_link_phone = null;

    this.target = null;
  }
}
