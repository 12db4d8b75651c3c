/*
 * Connects SettingPwdCodeAct's view fields to the views of its layout and releases them again. The
 * constructor looks up each id under source and casts it to the field's type, failing at once if a
 * view is missing or of another type, so the activity can use these fields without null checks.
 * unbind clears every field and then the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.veltatix.shot.edit.view.CustomTitleBar;

public class SettingPwdCodeAct_ViewBinding<T extends SettingPwdCodeAct> implements Unbinder {
  /**
   * Non-null from construction until unbind; the guard in unbind depends on this.
   */
  protected T target;

  @UiThread
  public SettingPwdCodeAct_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is what appears in the error message when the lookup fails.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CustomTitleBar.class);
    target.tv_toast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tv_toast'", TextView.class);
    target.code_1 = Utils.findRequiredViewAsType(source, R.id.code_1, "field 'code_1'", EditText.class);
    target.code_2 = Utils.findRequiredViewAsType(source, R.id.code_2, "field 'code_2'", EditText.class);
    target.code_3 = Utils.findRequiredViewAsType(source, R.id.code_3, "field 'code_3'", EditText.class);
    target.code_4 = Utils.findRequiredViewAsType(source, R.id.code_4, "field 'code_4'", EditText.class);
    target.reSendCode = Utils.findRequiredViewAsType(source, R.id.reSendCode, "field 'reSendCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.tv_toast = null;
    target.code_1 = null;
    target.code_2 = null;
    target.code_3 = null;
    target.code_4 = null;
    target.reSendCode = null;

    this.target = null;
  }
}
