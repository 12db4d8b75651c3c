/*
 * Account-security screen that shows whether a password is set and which phone, WeChat and QQ
 * accounts are bound, and leads to the password and phone-binding screens. loadData creates the
 * presenter. onResume asks it to query again each time the screen comes back, so changes made on
 * the child screens appear on return. The result arrives in query, which fills the four labels and
 * stores the phone number that onClick passes on.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.my.contract.IAccountSecurityContract;
import com.zentatix.youxi.module.my.entity.AccountSettingBean;
import com.zentatix.youxi.module.my.presenter.AccountSecurityPresenterImpl;
import com.zentatix.youxi.util.StringUtils;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.utils.AppManager;

public class AccountSecurityAct extends BaseActivity implements View.OnClickListener, IAccountSecurityContract.IAccountSecurityView {

    @BindView(R.id.title_bar)
    CustomTitleBar mTitleBar;
    @BindView(R.id.layout_pwd)
    LinearLayout layout_pwd;
    @BindView(R.id.layout_phone)
    LinearLayout layout_phone;
    @BindView(R.id.layout_wechat)
    LinearLayout layout_wechat;
    @BindView(R.id.layout_qq)
    LinearLayout layout_qq;
    @BindView(R.id.tv_pwd_info)
    TextView tv_pwd_info;
    @BindView(R.id.tv_phone_info)
    TextView tv_phone_info;
    @BindView(R.id.tv_wechat_info)
    TextView tv_wechat_info;
    @BindView(R.id.tv_qq_info)
    TextView tv_qq_info;

    IAccountSecurityContract.IAccountSecurityPresenter iAccountSecurityPresenter;
    /**
     * Bound phone number from the last result. It is the empty string when none is bound and null
     * before the first result arrives.
     */
    String phone;


    @Override
    protected int getLayoutId() {
        return R.layout.act_account_security;
    }

    @Override
    protected void initView() {
        mTitleBar.setTextCenter("设置");
    }

    @Override
    protected void loadData() {
        iAccountSecurityPresenter = new AccountSecurityPresenterImpl(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on loadData having already run, since the presenter is created there.
        iAccountSecurityPresenter.query();
    }

    @Override
    public void query(AccountSettingBean bean) {
        // A null bean leaves every label and phone as they were.
        if (bean != null) {
            if (bean.isSetPassword()) { //是否已经设置密码
                tv_pwd_info.setText("已设置");
            } else {
                tv_pwd_info.setText("未设置");
            }

            // An empty or missing number shows the not-bound text and resets phone to the empty
            // string, which onClick then treats as no phone.
            if (StringUtils.isEmpty(bean.getPhoneNumber())) {
                tv_phone_info.setText("尚未绑定");
                phone = "";
            } else {
                tv_phone_info.setText(bean.getPhoneNumber()); //手机号
                phone = bean.getPhoneNumber();
            }

            if (StringUtils.isEmpty(bean.getWechat())) {
                tv_wechat_info.setText("尚未绑定");
            } else {
                tv_wechat_info.setText(bean.getWechat());
            }

            if (StringUtils.isEmpty(bean.getQq())) {
                tv_qq_info.setText("尚未绑定");
            } else {
                tv_qq_info.setText(bean.getQq());
            }
        }
    }

    @Override
    @OnClick({R.id.layout_pwd, R.id.layout_phone})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Both target screens receive the current phone under the key "phone", even when it is
        // empty.
        bundle.putString("phone",phone);
        switch (v.getId()) {
            case R.id.layout_pwd:
                // Setting a password needs a bound phone. Without one, a toast is shown and no
                // screen opens, while the phone row opens its screen regardless.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.toast("请先绑定手机号码");
                    return;
                }
                AppManager.getInstance().jumpActivity(this, SettingPwdAct.class,bundle);
                break;
            case R.id.layout_phone:
                AppManager.getInstance().jumpActivity(this, BindingPhoneAct.class,bundle);
                break;
        }
    }
}
