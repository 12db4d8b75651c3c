/*
 * Binds AboutMeAct's layout views to its fields and routes clicks on four rows to
 * AboutMeAct.onClick. The constructor looks up each view by id, failing with an error that names
 * the field if a view is missing or of the wrong type. It also keeps its own reference to each
 * view it puts a listener on. unbind reverses this: it nulls the activity's fields, detaches the
 * listeners and drops the target, and it may run only once.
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

public class AboutMeAct_ViewBinding<T extends AboutMeAct> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here so unbind can still detach their listeners after the activity's
   * own fields have been cleared.
   */
  private View view2131296896;

  private View view2131296882;

  private View view2131296876;

  private View view2131296870;

  @UiThread
  public AboutMeAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CustomTitleBar.class);
    // findRequiredView followed by castView is used because the raw view is also needed for the
    // listener. The error message names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.layout_user_protocol, "field 'layout_user_protocol' and method 'onClick'");
    target.layout_user_protocol = Utils.castView(view, R.id.layout_user_protocol, "field 'layout_user_protocol'", LinearLayout.class);
    view2131296896 = view;
    // DebouncingOnClickListener swallows rapid repeated clicks before passing one on, so a quick
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_privacy_protocol, "field 'layout_privacy_protocol' and method 'onClick'");
    target.layout_privacy_protocol = Utils.castView(view, R.id.layout_privacy_protocol, "field 'layout_privacy_protocol'", LinearLayout.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_link_phone, "field 'layout_link_phone' and method 'onClick'");
    target.layout_link_phone = Utils.castView(view, R.id.layout_link_phone, "field 'layout_link_phone'", LinearLayout.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_email, "field 'layout_email' and method 'onClick'");
    target.layout_email = Utils.castView(view, R.id.layout_email, "field 'layout_email'", LinearLayout.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_version has no click handler, so only its field is set.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitleBar = null;
    target.layout_user_protocol = null;
    target.layout_privacy_protocol = null;
    target.layout_link_phone = null;
    target.layout_email = null;
    target.tv_version = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous click handlers.
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;

    this.target = null;
  }
}
