/*
 * Lets the user bind a phone number with a four-digit SMS code. When a number arrives in the
 * launching intent's "phone" extra, it instead shows that number read-only and offers unbinding
 * from the title bar. initView reads the extra and creates the two presenters; the listeners wired
 * in loadData call those presenters. A code request goes through iVerificationCodePresenter.query,
 * and its callback query(String) greys the resend link and starts a 90-second countdown. Binding
 * and unbinding post JSON bodies through iSettingChangePresenter, and their callbacks toast and
 * close the screen. The phone field is shared by all of these steps.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.my.contract.ISettingChangeContract;
import com.zentatix.youxi.module.my.contract.IVerificationCodeContract;
import com.zentatix.youxi.module.my.presenter.SettingChangePresenterImpl;
import com.zentatix.youxi.module.my.presenter.VerificationCodePresenterImpl;
import com.zentatix.youxi.util.StringUtils;
import com.veltatix.shot.edit.interfaces.OnTitleBarClickListener;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.utils.AppManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingPhoneAct extends BaseActivity implements View.OnClickListener, IVerificationCodeContract.IVerificationCodeView, ISettingChangeContract.ISettingChangeView {
    @BindView(R.id.title_bar)
    CustomTitleBar mTitleBar;
    @BindView(R.id.input_phone)
    EditText input_phone;
    @BindView(R.id.start_login)
    TextView start_login;
    @BindView(R.id.reSendCode)
    TextView reSendCode;
    @BindView(R.id.code_1)
    EditText code_1;
    @BindView(R.id.code_2)
    EditText code_2;
    @BindView(R.id.code_3)
    EditText code_3;
    @BindView(R.id.code_4)
    EditText code_4;
    @BindView(R.id.close_phone)
    ImageView close_phone;
    @BindView(R.id.tv_toast)
    TextView tv_toast;
    @BindView(R.id.layout_bottom)
    LinearLayout layout_bottom;

    /**
     * Both presenters are built in initView with this activity as their view. They answer through
     * query, bindingPhone and removePhone below.
     */
    IVerificationCodeContract.IVerificationCodePresenter iVerificationCodePresenter;
    ISettingChangeContract.ISettingChangePresenter iSettingChangePresenter;
    /**
     * Countdown for the resend link; a new one is created on each successful code request, and it
     * is cancelled in onDestroy.
     */
    private CountDownTimer cdTimer;
    /**
     * Starts as the intent extra, or null without one. getCode and a passing bind attempt
     * overwrite it from input_phone.
     */
    String phone;



    @Override
    protected int getLayoutId() {
        return R.layout.act_binding_phone;
    }

    @Override
    protected void initView() {
        // Without extras, phone stays null and the screen opens in bind mode.
        Bundle b = getIntent().getExtras();
        if (b != null){
            phone = b.getString("phone");
        }
        // Bound mode: a non-empty number locks the input field, hides layout_bottom and reveals
        // the title bar's right-hand text, whose click triggers unbinding.
        if (!StringUtils.isEmpty(phone)){
            mTitleBar.setTextRightVisible(View.VISIBLE);
            mTitleBar.setTextRight("解除绑定");
            tv_toast.setText("当前绑定手机号");
            input_phone.setText(phone);
            input_phone.setEnabled(false);
            input_phone.setFocusable(false);
            layout_bottom.setVisibility(View.GONE);
        }
        // The centre title is set in both modes.
        mTitleBar.setTextCenter("绑定手机");
        iVerificationCodePresenter = new VerificationCodePresenterImpl(this);
        iSettingChangePresenter = new SettingChangePresenterImpl(this);
    }

    @Override
    protected void loadData() {
        mTitleBar.setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void OnBackImageClick() {

            }

            @Override
            public void OnCenterTextClick() {

            }

            @Override
            public void OnRightTextClick() {
                // The unbind body carries only phoneNumber, e.g. {"phoneNumber":"<number>"}. The
                // right text that triggers it is made visible only when phone was non-empty.
                JSONObject jb = new JSONObject();
                try {
                    jb.put("phoneNumber", phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String jbString = jb.toString();
                // With no charset in the media type, OkHttp encodes the string as UTF-8.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), jbString);
                iSettingChangePresenter.removePhone(body);
            }
        });

        input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field has text. INVISIBLE, unlike GONE,
                // keeps the icon's space in the layout.
                if (s.length() > 0){
                    close_phone.setVisibility(View.VISIBLE);
                }else {
                    close_phone.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each code box jumps focus to the next once it holds text, chaining code_1 to code_4.
        // Only non-empty text triggers the jump, so deleting never moves focus back, and code_4
        // has no watcher.
        code_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0){
                    // Focusability is set before requestFocus, which fails on a view that is not
                    // focusable in touch mode.
                    code_2.setFocusable(true);
                    code_2.setFocusableInTouchMode(true);
                    code_2.requestFocus();
                    code_2.findFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        code_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0){
                    code_3.setFocusable(true);
                    code_3.setFocusableInTouchMode(true);
                    code_3.requestFocus();
                    code_3.findFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        code_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0){
                    code_4.setFocusable(true);
                    code_4.setFocusableInTouchMode(true);
                    code_4.requestFocus();
                    code_4.findFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * One handler serves three views; the binding class routes their clicks here.
     */
    @OnClick({R.id.start_login, R.id.reSendCode, R.id.close_phone})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_phone:
                input_phone.setText("");
                break;
            case R.id.reSendCode:
                getCode();
                break;
            case R.id.start_login:
                // The boxes are trimmed and joined in order, so "1", "2", "3", "4" give "1234". An
                // empty box just shortens the result.
                String code = code_1.getText().toString().trim() + code_2.getText().toString().trim() + code_3.getText().toString().trim() + code_4.getText().toString().trim();
                if (StringUtils.isEmpty(input_phone.getText().toString())) {
                    ToastUtil.toast("请输入手机号码");
                    return;
                }
                //验证码为空
                if (StringUtils.isEmpty(code)) {
                    ToastUtil.toast("请输入验证码");
                    return;
                }

                // With one box empty, e.g. "123", the length is 3 and the code is rejected. Text
                // longer than one character in a box pushes the length past 4 and is rejected too.
                if (code.length() != 4) {
                    ToastUtil.toast("请输入正确的验证码");
                    return;
                }
                // phone is updated only after every check passes, so a rejected attempt leaves it
                // unchanged.
                phone = input_phone.getText().toString();
                JSONObject jb = new JSONObject();
                try {
                    // Bind body, e.g. {"authCode":"1234","phoneNumber":"<number>"}.
                    jb.put("authCode", code);
                    jb.put("phoneNumber", phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String jbString = jb.toString();
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), jbString);
                iSettingChangePresenter.bindingPhone(body);
                break;
        }
    }

    //获取验证码
    private void getCode() {
        // On an empty field this toasts and returns without a request. Otherwise it records the
        // number in phone and asks the presenter for a code. The link is disabled and the
        // countdown started only when the presenter calls back query.
        if (StringUtils.isEmpty(input_phone.getText().toString())) {
            ToastUtil.toast("请输入需要绑定的手机号码");
            return;
        }
        phone = input_phone.getText().toString();
        iVerificationCodePresenter.query(phone);
    }

    //计时器
    private void countDownTimer(){
        // 总共90秒，每秒一次
        cdTimer = new CountDownTimer(90 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                reSendCode.setText("没收到？重新发送验证码(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // The label drops the counter, and the link is re-enabled in white, undoing the
                // grey set in query.
                reSendCode.setText("没收到？重新发送验证码");
                reSendCode.setEnabled(true);
                reSendCode.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        };
        cdTimer.start();
    }

    @Override
    public void removePhone(int result) {
        // Called by the settings presenter after unbinding; it toasts, urging a quick rebind, and
        // leaves through AppManager.
        ToastUtil.toast("您的手机号码解绑成功,请先尽快重新绑定您的手机号码避免登录数据丢失");
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void bindingPhone(int result) {
        ToastUtil.toast("您的手机号码绑定成功");
        AppManager.getInstance().finishActivity();
    }

    /**
     * Part of the shared settings view contract; this screen has no password step, so the body is
     * empty.
     */
    @Override
    public void setPwd(int result) {

    }

    @Override
    public void query(String phoneNumber) {
        ToastUtil.toast("验证码已发送到您的手机");
        reSendCode.setEnabled(false);
        reSendCode.setTextColor(mContext.getResources().getColor(R.color.text_grey_D3));
        countDownTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching reSendCode after destruction. Nulling
        // drops the timer, which holds a reference to this activity.
        if (cdTimer != null){
            cdTimer.cancel();
            cdTimer = null;
        }
    }
}
