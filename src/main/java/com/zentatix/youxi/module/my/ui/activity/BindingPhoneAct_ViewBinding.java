/*
 * Fills BindingPhoneAct's bound fields from a view hierarchy and sends clicks on start_login,
 * reSendCode and close_phone to target.onClick. The constructor looks up each view by ID and casts
 * it to its field's type; a missing or mistyped view fails with the quoted field description. It
 * keeps the three clickable views so unbind can detach their listeners. unbind nulls every field
 * and listener, and it may run only once.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.veltatix.shot.edit.view.CustomTitleBar;

public class BindingPhoneAct_ViewBinding<T extends BindingPhoneAct> implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  protected T target;

  /**
   * The three clickable views are held only so unbind can remove their listeners.
   */
  private View view2131297328;

  private View view2131297137;

  private View view2131296538;

  @UiThread
  public BindingPhoneAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CustomTitleBar.class);
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    // For clickable views, lookup and cast are separate steps so that the same View can be stored
    // and given a listener. The description names both the field and the method for error
    // reporting.
    view = Utils.findRequiredView(source, R.id.start_login, "field 'start_login' and method 'onClick'");
    target.start_login = Utils.castView(view, R.id.start_login, "field 'start_login'", TextView.class);
    view2131297328 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSendCode, "field 'reSendCode' and method 'onClick'");
    target.reSendCode = Utils.castView(view, R.id.reSendCode, "field 'reSendCode'", TextView.class);
    view2131297137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four code boxes get no listeners here; the activity attaches text watchers to them
    // itself.
    target.code_1 = Utils.findRequiredViewAsType(source, R.id.code_1, "field 'code_1'", EditText.class);
    target.code_2 = Utils.findRequiredViewAsType(source, R.id.code_2, "field 'code_2'", EditText.class);
    target.code_3 = Utils.findRequiredViewAsType(source, R.id.code_3, "field 'code_3'", EditText.class);
    target.code_4 = Utils.findRequiredViewAsType(source, R.id.code_4, "field 'code_4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close_phone, "field 'close_phone' and method 'onClick'");
    target.close_phone = Utils.castView(view, R.id.close_phone, "field 'close_phone'", ImageView.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_toast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tv_toast'", TextView.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, after which target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.input_phone = null;
    target.start_login = null;
    target.reSendCode = null;
    target.code_1 = null;
    target.code_2 = null;
    target.code_3 = null;
    target.code_4 = null;
    target.close_phone = null;
    target.tv_toast = null;
    target.layout_bottom = null;

    // Removing the listeners stops the views from keeping the cleared target reachable through the
    // anonymous click handlers.
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
  }
}
