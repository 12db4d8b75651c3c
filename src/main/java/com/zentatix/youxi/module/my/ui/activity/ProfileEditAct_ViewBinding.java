/*
 * Binds the profile-editing screen's widgets to fields on its target activity and routes seven
 * clickable views to the target's single onClick handler. The constructor runs on the UI thread
 * once the layout exists. It looks up each required view in source, assigns the display fields,
 * and keeps every clickable view in a private field. unbind later walks those same fields to
 * detach listeners and drop references, so it must run exactly once, after construction.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.zentatix.youxi.widget.CircleImageView;

/**
 * 个人资料
 */
public class ProfileEditAct_ViewBinding<T extends ProfileEditAct> implements Unbinder {
    /**
     * Activity whose fields are filled here; stays non-null until unbind runs, and its null value
     * marks the bindings as cleared.
     */
    protected T target;

    /**
     * Each of these fields holds one clickable view so unbind can remove its listener; each is
     * written once in the constructor and nulled in unbind.
     */
    private View view2131296363;
    private View view2131297188;
    private View view2131297254;
    private View view2131297258;
    private View view2131297253;
    private View view2131297252;
    private View view2131297255;

    @UiThread
    public ProfileEditAct_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the id is absent from
        // source or the view has another type, so a layout change surfaces here rather than as a
        // later null.
        target.iconDisplay = Utils.findRequiredViewAsType(source, R.id.icon_display, "field 'iconDisplay'", CircleImageView.class);
        target.nicknameDisplay = Utils.findRequiredViewAsType(source, R.id.nickname_display, "field 'nicknameDisplay'", TextView.class);
        target.genderDisplay = Utils.findRequiredViewAsType(source, R.id.gender_display, "field 'genderDisplay'", TextView.class);
        target.birthdayDisplay = Utils.findRequiredViewAsType(source, R.id.birthday_display, "field 'birthdayDisplay'", TextView.class);
        // The field labelDisplay is bound to the view with id set_ads and must be an EditText;
        // adsNumber, bound next, is a separate TextView.
        target.labelDisplay = Utils.findRequiredViewAsType(source, R.id.set_ads, "field 'labelDisplay'", EditText.class);
        target.adsNumber = Utils.findRequiredViewAsType(source, R.id.ads_number, "field 'adsNumber'", TextView.class);
        target.locationDisplay = Utils.findRequiredViewAsType(source, R.id.location_display, "field 'locationDisplay'", TextView.class);

        // For views used only for clicks, the view is looked up without casting; the description
        // string appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        view2131296363 = view;
        // DebouncingOnClickListener drops a second click that arrives before its reset is posted
        // back to the main thread, so rapid double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same target.onClick, so that method has to tell the
                // buttons apart by the passed view.
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClick'");
        view2131297188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.set_icon, "method 'onClick'");
        view2131297254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.set_nickname, "method 'onClick'");
        view2131297258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.set_gender, "method 'onClick'");
        view2131297253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.set_birthday, "method 'onClick'");
        view2131297252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.set_location, "method 'onClick'");
        view2131297255 = view;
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
        // A second unbind, or one after the target was cleared, fails here instead of
        // dereferencing null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iconDisplay = null;
        target.nicknameDisplay = null;
        target.genderDisplay = null;
        target.birthdayDisplay = null;
        target.labelDisplay = null;
        target.adsNumber = null;
        target.locationDisplay = null;

        // Removing the listeners matters because each anonymous listener captures target; a view
        // that outlives the binding would otherwise keep the activity reachable.
        view2131296363.setOnClickListener(null);
        view2131296363 = null;
        view2131297188.setOnClickListener(null);
        view2131297188 = null;
        view2131297254.setOnClickListener(null);
        view2131297254 = null;
        view2131297258.setOnClickListener(null);
        view2131297258 = null;
        view2131297253.setOnClickListener(null);
        view2131297253 = null;
        view2131297252.setOnClickListener(null);
        view2131297252 = null;
        view2131297255.setOnClickListener(null);
        view2131297255 = null;

        this.target = null;
    }
}
