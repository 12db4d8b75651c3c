/*
 * Binds MyCollectAct's four view fields to the views with matching ids in the source view, casting
 * each to its field's type. A layout missing one of these ids makes construction fail rather than
 * leaving a field null. unbind sets every field and the target to null and throws
 * IllegalStateException if called twice; after it, the null check in collectionInfo skips the
 * empty-view change.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectAct_ViewBinding<T extends MyCollectAct> implements Unbinder {
  protected T target;

  @UiThread
  public MyCollectAct_ViewBinding(T target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CustomTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_bar = null;
    target.refreshLayout = null;
    target.myRecyclerView = null;
    target.layout_empty = null;

    this.target = null;
  }
}
