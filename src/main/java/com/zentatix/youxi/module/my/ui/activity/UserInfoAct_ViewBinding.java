/*
 * Connects UserInfoAct's thirteen view fields to the views of its layout, from the back button and
 * header labels to the ViewPager and the two channel containers, and releases them again. The
 * constructor resolves each id under source and casts it to the field's type; a missing view or a
 * type mismatch fails right there, so UserInfoAct can use these fields without null checks. The
 * two channels are bound only as ViewGroup, and UserInfoAct casts their first child to TextView
 * itself. unbind nulls every field and then the target, so a second call finds target null and
 * throws IllegalStateException.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.zentatix.youxi.widget.CircleImageView;

public class UserInfoAct_ViewBinding<T extends UserInfoAct> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; it is the only marker of whether the bindings
   * are live.
   */
  protected T target;

  @UiThread
  public UserInfoAct_ViewBinding(T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.action_back, "field 'btnBack'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.user_nickname_tv, "field 'nickName'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_av_iamge, "field 'userIcon'", CircleImageView.class);
    target.completeTashTv = Utils.findRequiredViewAsType(source, R.id.complete_number, "field 'completeTashTv'", TextView.class);
    target.inProcessTaskTv = Utils.findRequiredViewAsType(source, R.id.in_process_number, "field 'inProcessTaskTv'", TextView.class);
    target.scoreNumberTv = Utils.findRequiredViewAsType(source, R.id.score_number, "field 'scoreNumberTv'", TextView.class);
    target.userGender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'userGender'", ImageView.class);
    target.userLocate = Utils.findRequiredViewAsType(source, R.id.user_locate_tv, "field 'userLocate'", TextView.class);
    // userAds is bound to add_tv, the id that UserInfoAct's click switch uses to toggle the
    // label's line count.
    target.userAds = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'userAds'", TextView.class);
    target.expandAll = Utils.findRequiredViewAsType(source, R.id.expand_all, "field 'expandAll'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mySet = Utils.findRequiredViewAsType(source, R.id.set_my, "field 'mySet'", ViewGroup.class);
    target.lovedSet = Utils.findRequiredViewAsType(source, R.id.set_loved, "field 'lovedSet'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.nickName = null;
    target.userIcon = null;
    target.completeTashTv = null;
    target.inProcessTaskTv = null;
    target.scoreNumberTv = null;
    target.userGender = null;
    target.userLocate = null;
    target.userAds = null;
    target.expandAll = null;
    target.viewPager = null;
    target.mySet = null;
    target.lovedSet = null;

    // Cleared after the fields, so the guard above trips on any later call.
    this.target = null;
  }
}
