/*
 * Connects TaskDetailAct's detail-screen views to its fields by id and routes five clickable views
 * to its single onClick(View) method. The constructor looks up every view, casts each to the
 * field's declared type, installs debouncing click listeners, and keeps each clicked view in a
 * private field. unbind reverses this: it nulls every target field, detaches the five listeners
 * through those kept views, and finally clears target, so a later unbind fails at once. All of
 * this runs on the UI thread, and the constructor must run before unbind.
 */
package com.zentatix.youxi.module.task.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.veltatix.shot.edit.view.CustomTitleBar;

/**
 * Type parameter T lets the binding accept TaskDetailAct or a subclass and write its
 * package-visible fields directly.
 */
public class TaskDetailAct_ViewBinding<T extends TaskDetailAct> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null means the bindings are gone.
   */
  protected T target;

  /**
   * These five fields keep the views that were given click listeners, including the three that
   * have no target field, so unbind can remove those listeners later.
   */
  private View view2131297534;

  private View view2131296877;

  private View view2131297511;

  private View view2131297466;

  private View view2131297535;

  /**
   * target is final because each anonymous listener captures it and calls its onClick.
   */
  @UiThread
  public TaskDetailAct_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable for each view that gets a click listener.
    View view;
    // Every lookup is required: a missing id or a view of another type stops binding with an error
    // naming the field given in the quoted string.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", CustomTitleBar.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_label_1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tv_label_1'", TextView.class);
    target.tv_label_2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tv_label_2'", TextView.class);
    target.tv_label_3 = Utils.findRequiredViewAsType(source, R.id.tv_label_3, "field 'tv_label_3'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.layout_task_time = Utils.findRequiredViewAsType(source, R.id.layout_task_time, "field 'layout_task_time'", LinearLayout.class);
    target.layout_task_content = Utils.findRequiredViewAsType(source, R.id.layout_task_content, "field 'layout_task_content'", LinearLayout.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_goal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tv_goal'", TextView.class);
    target.tv_share_path_1 = Utils.findRequiredViewAsType(source, R.id.tv_share_path_1, "field 'tv_share_path_1'", TextView.class);
    target.tv_share_path_2 = Utils.findRequiredViewAsType(source, R.id.tv_share_path_2, "field 'tv_share_path_2'", TextView.class);
    target.tv_share_path_3 = Utils.findRequiredViewAsType(source, R.id.tv_share_path_3, "field 'tv_share_path_3'", TextView.class);
    target.tv_share_path_spot_1 = Utils.findRequiredViewAsType(source, R.id.tv_share_path_spot_1, "field 'tv_share_path_spot_1'", TextView.class);
    target.tv_share_path_spot_2 = Utils.findRequiredViewAsType(source, R.id.tv_share_path_spot_2, "field 'tv_share_path_spot_2'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_task_way = Utils.findRequiredViewAsType(source, R.id.tv_task_way, "field 'tv_task_way'", TextView.class);
    target.tv_score_bottom = Utils.findRequiredViewAsType(source, R.id.tv_score_bottom, "field 'tv_score_bottom'", TextView.class);
    target.tv_task_timeout = Utils.findRequiredViewAsType(source, R.id.tv_task_timeout, "field 'tv_task_timeout'", TextView.class);
    target.tv_complete_score = Utils.findRequiredViewAsType(source, R.id.tv_complete_score, "field 'tv_complete_score'", TextView.class);
    target.tv_task_cannel_status = Utils.findRequiredViewAsType(source, R.id.tv_task_cannel_status, "field 'tv_task_cannel_status'", TextView.class);
    // tv_submit needs both a field and a listener, so it is found once as a plain View, then cast
    // for the field and kept in view2131297534 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131297534 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before forwarding
    // them to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so TaskDetailAct must tell the views apart by
        // the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // Account and url inputs in three pairs, each bound as EditText.
    target.et_dy_account = Utils.findRequiredViewAsType(source, R.id.et_dy_account, "field 'et_dy_account'", EditText.class);
    target.et_dy_url = Utils.findRequiredViewAsType(source, R.id.et_dy_url, "field 'et_dy_url'", EditText.class);
    target.et_ws_account = Utils.findRequiredViewAsType(source, R.id.et_ws_account, "field 'et_ws_account'", EditText.class);
    target.et_ws_url = Utils.findRequiredViewAsType(source, R.id.et_ws_url, "field 'et_ws_url'", EditText.class);
    target.et_ks_account = Utils.findRequiredViewAsType(source, R.id.et_ks_account, "field 'et_ks_account'", EditText.class);
    target.et_ks_url = Utils.findRequiredViewAsType(source, R.id.et_ks_url, "field 'et_ks_url'", EditText.class);
    target.layout_share_path = Utils.findRequiredViewAsType(source, R.id.layout_share_path, "field 'layout_share_path'", LinearLayout.class);
    target.layout_goal = Utils.findRequiredViewAsType(source, R.id.layout_goal, "field 'layout_goal'", LinearLayout.class);
    target.layout_bottom_uncollected = Utils.findRequiredViewAsType(source, R.id.layout_bottom_uncollected, "field 'layout_bottom_uncollected'", LinearLayout.class);
    target.layout_bottom_submit_task = Utils.findRequiredViewAsType(source, R.id.layout_bottom_submit_task, "field 'layout_bottom_submit_task'", LinearLayout.class);
    target.layout_bottom_task_complete = Utils.findRequiredViewAsType(source, R.id.layout_bottom_task_complete, "field 'layout_bottom_task_complete'", LinearLayout.class);
    target.layout_bottom_task_timeout = Utils.findRequiredViewAsType(source, R.id.layout_bottom_task_timeout, "field 'layout_bottom_task_timeout'", LinearLayout.class);
    target.layout_bottom_task_submit = Utils.findRequiredViewAsType(source, R.id.layout_bottom_task_submit, "field 'layout_bottom_task_submit'", LinearLayout.class);
    target.layout_center_update = Utils.findRequiredViewAsType(source, R.id.layout_center_update, "field 'layout_center_update'", LinearLayout.class);
    target.layout_center_task_create = Utils.findRequiredViewAsType(source, R.id.layout_center_task_create, "field 'layout_center_task_create'", LinearLayout.class);
    // Unlike the other layout fields, this one is a ScrollView, so the field's declared type must
    // match or the type check fails.
    target.layout_center_task_data = Utils.findRequiredViewAsType(source, R.id.layout_center_task_data, "field 'layout_center_task_data'", ScrollView.class);
    // Same field-plus-listener pattern as tv_submit, here cast to RelativeLayout and kept in
    // view2131296877.
    view = Utils.findRequiredView(source, R.id.layout_media_update, "field 'layout_media_update' and method 'onClick'");
    target.layout_media_update = Utils.castView(view, R.id.layout_media_update, "field 'layout_media_update'", RelativeLayout.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and tv_video_number are plain lookups without listeners.
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'myRecyclerView'", RecyclerView.class);
    target.tv_video_number = Utils.findRequiredViewAsType(source, R.id.tv_video_number, "field 'tv_video_number'", TextView.class);
    // tv_receive, tv_again_receive and tv_submit_task are bound only for clicks. The activity
    // holds no field for them, so the private fields are the only references here.
    view = Utils.findRequiredView(source, R.id.tv_receive, "method 'onClick'");
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_receive, "method 'onClick'");
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_task, "method 'onClick'");
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor, on the UI thread; subclasses that override
   * it have to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checked before any field is touched, so a second call throws instead of failing on the
    // already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target's fields drops its references to the views, so the activity no longer
    // reaches them after unbinding.
    target.title_bar = null;
    target.iv_icon = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_label_1 = null;
    target.tv_label_2 = null;
    target.tv_label_3 = null;
    target.tv_score = null;
    target.layout_task_time = null;
    target.layout_task_content = null;
    target.tv_duration = null;
    target.tv_goal = null;
    target.tv_share_path_1 = null;
    target.tv_share_path_2 = null;
    target.tv_share_path_3 = null;
    target.tv_share_path_spot_1 = null;
    target.tv_share_path_spot_2 = null;
    target.tv_details = null;
    target.tv_time = null;
    target.tv_task_way = null;
    target.tv_score_bottom = null;
    target.tv_task_timeout = null;
    target.tv_complete_score = null;
    target.tv_task_cannel_status = null;
    target.tv_submit = null;
    target.et_dy_account = null;
    target.et_dy_url = null;
    target.et_ws_account = null;
    target.et_ws_url = null;
    target.et_ks_account = null;
    target.et_ks_url = null;
    target.layout_share_path = null;
    target.layout_goal = null;
    target.layout_bottom_uncollected = null;
    target.layout_bottom_submit_task = null;
    target.layout_bottom_task_complete = null;
    target.layout_bottom_task_timeout = null;
    target.layout_bottom_task_submit = null;
    target.layout_center_update = null;
    target.layout_center_task_create = null;
    target.layout_center_task_data = null;
    target.layout_media_update = null;
    target.myRecyclerView = null;
    target.tv_video_number = null;

    // Listeners are removed from the kept views before those references are dropped, so the views
    // stop calling into target.
    view2131297534.setOnClickListener(null);
    view2131297534 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;

    // Cleared last; this is the state the guard above checks.
    this.target = null;
  }
}
