/*
 * First step of setting a new password: the user types it, can toggle whether it is visible, and
 * submits it. The phone number arrives in the launching intent's extras. A password of 8 to 16
 * characters is handed on to SettingPwdCodeAct together with that phone number, and this screen
 * then finishes.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.util.StringUtils;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.utils.AppManager;

public class SettingPwdAct extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_bar)
    CustomTitleBar mTitleBar;
    @BindView(R.id.input_pwd)
    EditText input_pwd;
    @BindView(R.id.start_login)
    TextView start_login;
    @BindView(R.id.look_pwd)
    ImageView look_pwd;
    /**
     * Read from the "phone" extra in loadData; stays null when there are no extras and is
     * forwarded as is.
     */
    String phone;
    /**
     * Visibility state for the password field: 0 means masked, 1 means shown as plain text.
     */
    private int lookType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_setting_pwd;
    }

    @Override
    protected void initView() {
        // The title bar is given an empty centre text.
        mTitleBar.setTextCenter("");
    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
        }
    }


    @Override
    @OnClick({R.id.start_login, R.id.look_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.look_pwd:
                // Each tap flips lookType and swaps both the transformation method and the eye
                // icon, so icon and masking stay in step.
                if (lookType == 0) {
                    lookType = 1;
                    input_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    look_pwd.setImageResource(R.mipmap.open_1_img);
                    Editable editable = input_pwd.getText();
                    int length = editable.length();
                    // After the transformation changes, the caret is put back at the end of the
                    // text; an empty field is skipped.
                    if (length > 0) {
                        input_pwd.setSelection(length);
                    }
                } else {
                    lookType = 0;
                    input_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    look_pwd.setImageResource(R.mipmap.log_img_7);
                    Editable editable = input_pwd.getText();
                    int length = editable.length();
                    if (length > 0) {
                        input_pwd.setSelection(length);
                    }
                }
                break;

            case R.id.start_login:
                // An empty field gets the prompt asking for an 8-16 character new password and
                // stops here.
                if (StringUtils.isEmpty(input_pwd.getText().toString())) {
                    ToastUtil.toast("请输入8-16新密码");
                    return;
                }
                // Length is checked inclusively: 7 characters are rejected, while 8 and 16 pass.
                // For example, a 17-character entry shows "新密码8-16位" and nothing is submitted.
                if (input_pwd.getText().toString().length() < 8 || input_pwd.getText().toString().length() > 16) {
                    ToastUtil.toast("新密码8-16位");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pwd", input_pwd.getText().toString());
                bundle.putString("phone", phone);
                // The password and phone are passed on to the code step, then this activity is
                // closed so going back skips it.
                AppManager.getInstance().jumpActivity(SettingPwdAct.this, SettingPwdCodeAct.class, bundle);
                AppManager.getInstance().finishActivity();
                break;
        }
    }
}
