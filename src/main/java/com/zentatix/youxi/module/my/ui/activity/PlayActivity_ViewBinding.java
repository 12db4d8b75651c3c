/*
 * Wires PlayActivity's annotated fields and click handler to views found in a given root view. The
 * constructor looks up each required view by id and casts it into the matching target field. For
 * the back, like and share views it installs a debouncing listener that forwards the clicked view
 * to target.onClick. unbind reverses this by clearing the fields and the three listeners, and it
 * may be called only once.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.zentatix.youxi.R;
import com.zentatix.youxi.widget.CircleImageView;

public class PlayActivity_ViewBinding<T extends PlayActivity> implements Unbinder {
    protected T target;

    /**
     * These three views are kept only so unbind can detach the click listeners it installed.
     */
    private View backButtonView;
    private View likeButtonView;
    private View shareButtonView;

    @UiThread
    public PlayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type makes the lookup throw, and the quoted
        // description names the field in that error.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", IjkVideoView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.action_back, "field 'mBackButton' and method 'onClick'");
        target.mBackButton = view;
        backButtonView = view;
        // The debouncing wrapper drops rapid repeat taps before they reach onClick, so for example
        // a double tap on back calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mDespTextView = Utils.findRequiredViewAsType(source, R.id.video_description, "field 'mDespTextView'", TextView.class);
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", CircleImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.love_container, "field 'mLikeButton' and method 'onClick'");
        target.mLikeButton = view;
        likeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mLoveIcon = Utils.findRequiredViewAsType(source, R.id.action_love, "field 'mLoveIcon'", ImageView.class);
        target.mLoveCount = Utils.findRequiredViewAsType(source, R.id.number_of_loves, "field 'mLoveCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_container, "field 'mShareButton' and method 'onClick'");
        target.mShareButton = view;
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mShareCount = Utils.findRequiredViewAsType(source, R.id.number_of_shares, "field 'mShareCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVideoView = null;
        target.mBackButton = null;
        target.mDespTextView = null;
        target.mUserIcon = null;
        target.mUserName = null;
        target.mLikeButton = null;
        target.mLoveIcon = null;
        target.mLoveCount = null;
        target.mShareButton = null;
        target.mShareCount = null;

        // Detaching the listeners stops later taps from calling into the activity through its
        // stale target reference.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        likeButtonView.setOnClickListener(null);
        likeButtonView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;

        this.target = null;
    }
}
