/*
 * Binds MyFragment's annotated fields to views found in the inflated layout and forwards their
 * clicks to the fragment's onClick. The constructor looks up each view, casting it when it also
 * fills a field. It attaches a debouncing listener to every click target and keeps a reference to
 * that view. unbind reverses all of this: it nulls the fragment fields, detaches every stored
 * listener and drops the target, so a second call throws. Because the fields go back to null,
 * fragment callbacks that arrive after unbind must check the views before using them.
 */
package com.zentatix.youxi.module.my.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.zentatix.youxi.widget.CircleImageView;

/**
 * T lets one binding serve MyFragment or a subclass; target stays set until unbind runs.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * Each stored view is a click target, kept so unbind can remove its listener. add_tv,
   * like_layout and message_layout are also fragment fields.
   */
  private View view2131296315;

  private View view2131296905;

  private View view2131296975;

  private View view2131297383;

  private View view2131297381;

  private View view2131297376;

  private View view2131297020;

  private View view2131297125;

  private View view2131297017;

  private View view2131297481;

  private View view2131297437;

  private View view2131297196;

  private View view2131296678;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.btn_exit = Utils.findRequiredViewAsType(source, R.id.btn_exit, "field 'btn_exit'", Button.class);
    target.userNickName = Utils.findRequiredViewAsType(source, R.id.user_nickname_tv, "field 'userNickName'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_av_iamge, "field 'userIcon'", CircleImageView.class);
    target.userScore = Utils.findRequiredViewAsType(source, R.id.user_score_tv, "field 'userScore'", TextView.class);
    target.userGenderIcon = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'userGenderIcon'", ImageView.class);
    target.userLocate = Utils.findRequiredViewAsType(source, R.id.user_locate_tv, "field 'userLocate'", TextView.class);
    // add_tv is both a field and a click target, so it is found once as a plain View, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'userAds' and method 'onClick'");
    target.userAds = Utils.castView(view, R.id.add_tv, "field 'userAds'", TextView.class);
    view2131296315 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread's next
    // pass, and otherwise calls the fragment's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mySet = Utils.findRequiredViewAsType(source, R.id.set_my, "field 'mySet'", ViewGroup.class);
    target.lovedSet = Utils.findRequiredViewAsType(source, R.id.set_loved, "field 'lovedSet'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.like_layout, "field 'like_layout' and method 'onClick'");
    target.like_layout = Utils.castView(view, R.id.like_layout, "field 'like_layout'", RelativeLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_layout, "field 'message_layout' and method 'onClick'");
    target.message_layout = Utils.castView(view, R.id.message_layout, "field 'message_layout'", RelativeLayout.class);
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only for clicks get no fragment field; the stored reference is what unbind later
    // uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.tasking_layout, "method 'onClick'");
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tasked_layout, "method 'onClick'");
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_closed_layout, "method 'onClick'");
    view2131297376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_tv, "method 'onClick'");
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_tv, "method 'onClick'");
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_more, "method 'onClick'");
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty, "method 'onClick'");
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_welfare_image, "method 'onClick'");
    view2131297437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_mall, "method 'onClick'");
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // expand_all shares the add_tv branch in onClick, so both views toggle the label's line count.
    view = Utils.findRequiredView(source, R.id.expand_all, "method 'onClick'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once: target is cleared at the end, and the null check turns a second
   * call into an IllegalStateException. Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields first leaves the fragment with no references to views that are going
    // away, so fragment code touching them afterwards must check for null.
    target.btn_exit = null;
    target.userNickName = null;
    target.userIcon = null;
    target.userScore = null;
    target.userGenderIcon = null;
    target.userLocate = null;
    target.userAds = null;
    target.viewPager = null;
    target.mySet = null;
    target.lovedSet = null;
    target.like_layout = null;
    target.message_layout = null;

    // Removing each listener cuts the link from the view back to target through the anonymous
    // listener, and then the stored reference itself is dropped.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;

    // Clearing target last is what makes the null check at the start treat the binding as already
    // cleared.
    this.target = null;
  }
}
