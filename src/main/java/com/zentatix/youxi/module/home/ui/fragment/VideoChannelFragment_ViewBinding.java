/*
 * Connects a VideoChannelFragment to its layout: the constructor finds the banner, the grid and
 * the refresh layout by id in the given view and stores them in the fragment's fields. unbind sets
 * those fields back to null and drops the target.
 */
package com.zentatix.youxi.module.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class VideoChannelFragment_ViewBinding<T extends VideoChannelFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VideoChannelFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails if a view is missing or of the wrong type, with
    // the quoted field name in its message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.videoGrids = Utils.findRequiredViewAsType(source, R.id.videos_rv, "field 'videoGrids'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
          "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.videoGrids = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
