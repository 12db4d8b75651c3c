/*
 * Binds the first password-reset screen's title bar, password input, submit button and visibility
 * toggle to the target activity. The submit button and the toggle both forward clicks to the
 * target's onClick. unbind must be called exactly once to detach them and clear the fields.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.veltatix.shot.edit.view.CustomTitleBar;

/**
 * 重置密码第一步
 */
public class SettingPwdAct_ViewBinding<T extends SettingPwdAct> implements Unbinder {
    protected T target;

    /**
     * These fields hold the two clickable views until unbind detaches their listeners.
     */
    private View view2131296937;
    private View view2131297328;

    @UiThread
    public SettingPwdAct_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CustomTitleBar.class);
        target.input_pwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'input_pwd'", EditText.class);
        // start_login is fetched once and used for both the field and the listener; the lookup
        // throws if the id is missing or the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.start_login, "field 'start_login' and method 'onClick'");
        target.start_login = Utils.castView(view, R.id.start_login, "field 'start_login'", TextView.class);
        view2131297328 = view;
        // Quick repeated taps are dropped by the debouncer, so one submission reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.look_pwd, "field 'look_pwd' and method 'onClick'");
        target.look_pwd = Utils.castView(view, R.id.look_pwd, "field 'look_pwd'", ImageView.class);
        view2131296937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeat unbind fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleBar = null;
        target.input_pwd = null;
        target.start_login = null;
        target.look_pwd = null;

        // The listeners capture target, so they are removed before the references are dropped.
        view2131297328.setOnClickListener(null);
        view2131297328 = null;
        view2131296937.setOnClickListener(null);
        view2131296937 = null;

        this.target = null;
    }
}
