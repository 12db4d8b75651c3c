/*
 * Binds the settings screen's title bar, four menu rows, avatar image and version text to fields
 * on the target activity. Each of the four rows is both stored in a field and given a click
 * listener that calls the target's onClick. unbind then reverses this exactly once.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.veltatix.shot.edit.view.CustomTitleBar;

/**
 * 设置
 */
public class SettingAct_ViewBinding<T extends SettingAct> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings were already
     * released.
     */
    protected T target;

    /**
     * Each field keeps a clickable row so unbind can detach its listener.
     */
    private View view2131296872;
    private View view2131296855;
    private View view2131296856;
    private View view2131296869;

    @UiThread
    public SettingAct_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks title_bar or the view there is not a CustomTitleBar.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CustomTitleBar.class);
        // A row that is both a field and a click source is first fetched as a plain View, then
        // cast, so the same instance gets the field and the listener.
        view = Utils.findRequiredView(source, R.id.layout_exit, "field 'layout_exit' and method 'onClick'");
        // castView fails with the given field description if the view is not a LinearLayout.
        target.layout_exit = Utils.castView(view, R.id.layout_exit, "field 'layout_exit'", LinearLayout.class);
        view2131296872 = view;
        // The debouncing listener lets only the first of several quick taps through to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_about_me, "field 'layout_about_me' and method 'onClick'");
        target.layout_about_me = Utils.castView(view, R.id.layout_about_me, "field 'layout_about_me'", LinearLayout.class);
        view2131296855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_account, "field 'layout_account' and method 'onClick'");
        target.layout_account = Utils.castView(view, R.id.layout_account, "field 'layout_account'", LinearLayout.class);
        view2131296856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_edit_user, "field 'layout_edit_user' and method 'onClick'");
        target.layout_edit_user = Utils.castView(view, R.id.layout_edit_user, "field 'layout_edit_user'", LinearLayout.class);
        view2131296869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // imageTip and tv_version only display data, so they get fields but no listeners.
        target.imageTip = Utils.findRequiredViewAsType(source, R.id.imageTip, "field 'imageTip'", ImageView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws instead of failing on already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleBar = null;
        target.layout_exit = null;
        target.layout_about_me = null;
        target.layout_account = null;
        target.layout_edit_user = null;
        target.imageTip = null;
        target.tv_version = null;

        // Each listener holds target, so detaching them stops a lingering row from keeping the
        // activity alive.
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131296855.setOnClickListener(null);
        view2131296855 = null;
        view2131296856.setOnClickListener(null);
        view2131296856 = null;
        view2131296869.setOnClickListener(null);
        view2131296869 = null;

        this.target = null;
    }
}
