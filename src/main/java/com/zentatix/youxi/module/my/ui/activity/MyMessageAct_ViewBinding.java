/*
 * Binds MyMessageAct's seven view fields, including the two lists and their section containers, to
 * views found by id in the source view, casting each to its field's type. A required id missing
 * from the layout makes construction fail rather than leaving a field null. unbind sets every
 * bound field and the target back to null and throws IllegalStateException if called twice. After
 * unbind, the null check in messageInfo skips the empty-state changes.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMessageAct_ViewBinding<T extends MyMessageAct> implements Unbinder {
  protected T target;

  @UiThread
  public MyMessageAct_ViewBinding(T target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CustomTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler_new = Utils.findRequiredViewAsType(source, R.id.recycler_new, "field 'recycler_new'", RecyclerView.class);
    target.recycler_old = Utils.findRequiredViewAsType(source, R.id.recycler_old, "field 'recycler_old'", RecyclerView.class);
    target.layout_new = Utils.findRequiredViewAsType(source, R.id.layout_new, "field 'layout_new'", LinearLayout.class);
    target.layout_old = Utils.findRequiredViewAsType(source, R.id.layout_old, "field 'layout_old'", LinearLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_bar = null;
    target.refreshLayout = null;
    target.recycler_new = null;
    target.recycler_old = null;
    target.layout_new = null;
    target.layout_old = null;
    target.layout_empty = null;

    this.target = null;
  }
}
