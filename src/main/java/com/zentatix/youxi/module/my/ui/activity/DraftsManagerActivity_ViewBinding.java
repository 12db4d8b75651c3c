/*
 * Assigns DraftsManagerActivity's five bound views from the source hierarchy by ID. Each lookup
 * fails with the quoted field name if the view is missing or of the wrong type. No click listeners
 * are attached here, because the activity sets its own in initView. unbind nulls the fields again,
 * and a second call throws because target is already cleared.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;

public class DraftsManagerActivity_ViewBinding<T extends DraftsManagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DraftsManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mActionChoose = Utils.findRequiredViewAsType(source, R.id.action_choose, "field 'mActionChoose'", TextView.class);
    target.mDraftsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_drafts, "field 'mDraftsRecycler'", RecyclerView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.action_delete, "field 'mBtnDelete'", ImageView.class);
    target.mBtnDownload = Utils.findRequiredViewAsType(source, R.id.action_downloade, "field 'mBtnDownload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mActionChoose = null;
    target.mDraftsRecycler = null;
    target.mBtnDelete = null;
    target.mBtnDownload = null;
  }
}
