/*
 * Binds AccountSecurityAct's layout views to its fields and routes clicks on the password and
 * phone rows to its onClick. The WeChat and QQ rows and the four info labels are bound without
 * listeners. The two clickable views are also kept here so unbind can detach their listeners after
 * nulling the activity's fields. unbind can run only once.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.veltatix.shot.edit.view.CustomTitleBar;

public class AccountSecurityAct_ViewBinding<T extends AccountSecurityAct> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear this view's click listener.
   */
  private View view2131296883;

  private View view2131296881;

  @UiThread
  public AccountSecurityAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CustomTitleBar.class);
    view = Utils.findRequiredView(source, R.id.layout_pwd, "field 'layout_pwd' and method 'onClick'");
    target.layout_pwd = Utils.castView(view, R.id.layout_pwd, "field 'layout_pwd'", LinearLayout.class);
    view2131296883 = view;
    // The debounced listener forwards to the activity's onClick, which chooses the target screen
    // by switching on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layout_phone' and method 'onClick'");
    target.layout_phone = Utils.castView(view, R.id.layout_phone, "field 'layout_phone'", LinearLayout.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup fails immediately, with a message naming the field, if the id is absent from the
    // layout or the view has another type.
    target.layout_wechat = Utils.findRequiredViewAsType(source, R.id.layout_wechat, "field 'layout_wechat'", LinearLayout.class);
    target.layout_qq = Utils.findRequiredViewAsType(source, R.id.layout_qq, "field 'layout_qq'", LinearLayout.class);
    target.tv_pwd_info = Utils.findRequiredViewAsType(source, R.id.tv_pwd_info, "field 'tv_pwd_info'", TextView.class);
    target.tv_phone_info = Utils.findRequiredViewAsType(source, R.id.tv_phone_info, "field 'tv_phone_info'", TextView.class);
    target.tv_wechat_info = Utils.findRequiredViewAsType(source, R.id.tv_wechat_info, "field 'tv_wechat_info'", TextView.class);
    target.tv_qq_info = Utils.findRequiredViewAsType(source, R.id.tv_qq_info, "field 'tv_qq_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because this.target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitleBar = null;
    target.layout_pwd = null;
    target.layout_phone = null;
    target.layout_wechat = null;
    target.layout_qq = null;
    target.tv_pwd_info = null;
    target.tv_phone_info = null;
    target.tv_wechat_info = null;
    target.tv_qq_info = null;

    // Detaching the listeners stops these rows from calling into an activity whose bindings have
    // been cleared.
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;

    this.target = null;
  }
}
