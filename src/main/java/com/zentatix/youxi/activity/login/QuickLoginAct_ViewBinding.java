/*
 * Butter Knife binder for QuickLoginAct. The constructor looks up the player, the login text and
 * the close icon by id in the given source view and assigns them to the activity's fields, failing
 * if any view is missing or of the wrong type. unbind clears those fields and may run only once.
 */
package com.zentatix.youxi.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.veltatix.shot.view.AutoPlayNextVideo;

public class QuickLoginAct_ViewBinding<T extends QuickLoginAct> implements Unbinder {
  protected T target;

  @UiThread
  public QuickLoginAct_ViewBinding(T target, View source) {
    this.target = target;

    target.myJzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'myJzvdStd'", AutoPlayNextVideo.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.iv_hide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'iv_hide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears the target reference, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myJzvdStd = null;
    target.tv_login = null;
    target.iv_hide = null;
  }
}
