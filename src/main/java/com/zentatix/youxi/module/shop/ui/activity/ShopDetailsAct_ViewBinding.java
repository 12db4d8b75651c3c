/*
 * Binds ShopDetailsAct's view fields from the layout and routes clicks on btn_integral and
 * ibtn_back to its onClick, then undoes all of it in unbind. Each lookup is required, so a missing
 * or wrongly typed view fails at bind time with the field name in the message. The two clickable
 * views are kept in fields so unbind can clear their listeners. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.zentatix.youxi.module.shop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.youth.banner.Banner;

public class ShopDetailsAct_ViewBinding<T extends ShopDetailsAct> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the btn_integral listener.
   */
  private View view2131296428;

  /**
   * Held only so unbind can detach the ibtn_back listener.
   */
  private View view2131296759;

  @UiThread
  public ShopDetailsAct_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // findRequiredView followed by castView keeps the raw View, which is also needed for storing
    // and attaching the listener.
    view = Utils.findRequiredView(source, R.id.btn_integral, "field 'btn_integral' and method 'onClick'");
    target.btn_integral = Utils.castView(view, R.id.btn_integral, "field 'btn_integral'", Button.class);
    view2131296428 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtn_back' and method 'onClick'");
    target.ibtn_back = Utils.castView(view, R.id.ibtn_back, "field 'ibtn_back'", ImageButton.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.layout_root = null;
    target.banner = null;
    target.tv_info = null;
    target.tv_integral = null;
    target.iv_img = null;
    target.btn_integral = null;
    target.ibtn_back = null;
    target.webview = null;

    // Listeners are removed so the views no longer reference the target activity.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
