/*
 * Connects ReportActivity's view fields to the views in its layout: the constructor looks each id
 * up in the given root view and stores it on the target, and unbind later sets every field back to
 * null.
 */
package com.zentatix.youxi.module.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReportActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type, naming the
    // field from its description text.
    target.reportRV = Utils.findRequiredViewAsType(source, R.id.report_rv, "field 'reportRV'", RecyclerView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.action_close, "field 'btnClose'", ImageView.class);
    target.submit1 = Utils.findRequiredViewAsType(source, R.id.btn_submit_1, "field 'submit1'", Button.class);
    target.submit2 = Utils.findRequiredViewAsType(source, R.id.btn_submit_2, "field 'submit2'", Button.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.lengthText = Utils.findRequiredViewAsType(source, R.id.length_text, "field 'lengthText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reportRV = null;
    target.btnClose = null;
    target.submit1 = null;
    target.submit2 = null;
    target.etReason = null;
    target.lengthText = null;

    this.target = null;
  }
}
