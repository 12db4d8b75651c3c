/*
 * Runs the second step of a password reset: it asks for a verification code for the phone passed
 * in the launching intent, lets the user type it into four single-character boxes, and submits
 * code, password and phone as a JSON body. initView reads the extras and creates the two
 * presenters that getCode and setPwd call. Each box moves focus to the next once it holds text,
 * and text in the last box fires the submit. The presenters call back query when a code has been
 * sent, which locks the resend button behind a 90-second countdown, and setPwd(int) on success,
 * which closes the screen.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.my.contract.ISettingChangeContract;
import com.zentatix.youxi.module.my.contract.IVerificationCodeContract;
import com.zentatix.youxi.module.my.presenter.SettingChangePresenterImpl;
import com.zentatix.youxi.module.my.presenter.VerificationCodePresenterImpl;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.utils.AppManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：重置密码校验
 */

public class SettingPwdCodeAct extends BaseActivity implements IVerificationCodeContract.IVerificationCodeView, ISettingChangeContract.ISettingChangeView {

    @BindView(R.id.title_bar)
    CustomTitleBar mTitleBar;
    @BindView(R.id.tv_toast)
    TextView tv_toast;
    @BindView(R.id.code_1)
    EditText code_1;
    @BindView(R.id.code_2)
    EditText code_2;
    @BindView(R.id.code_3)
    EditText code_3;
    @BindView(R.id.code_4)
    EditText code_4;
    @BindView(R.id.reSendCode)
    TextView reSendCode;

    /**
     * Both presenters are created in initView with this screen as their view; getCode and setPwd
     * call them without a null check.
     */
    IVerificationCodeContract.IVerificationCodePresenter iVerificationCodePresenter;
    ISettingChangeContract.ISettingChangePresenter iSettingChangePresenter;

    /**
     * phone and pwd come from the intent extras and stay null when the activity is started without
     * extras.
     */
    String phone;//手机号
    String pwd;//密码
    /**
     * First holds the value passed to query, then is overwritten by setPwd with the four typed
     * digits.
     */
    String authCode;//验证码
    /**
     * Kept so onDestroy can cancel a running countdown; each query callback replaces it with a
     * fresh timer.
     */
    private CountDownTimer cdTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.act_setting_pwd_code;
    }

    @Override
    protected void initView() {
        // Without extras, phone and pwd stay null; the prompt then reads "手机null", and org.json's
        // put with a null value leaves that key out of the request body.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            pwd = bundle.getString("pwd");
            phone = bundle.getString("phone");
        }
        mTitleBar.setTextCenter("设置");
        // The three strings fill the placeholders of setting_pwd, and fromHtml then parses
        // whatever markup that resource holds.
        tv_toast.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.setting_pwd),"已向您的","手机"+phone,"发送验证码")));
        iVerificationCodePresenter = new VerificationCodePresenterImpl(this);
        iSettingChangePresenter = new SettingChangePresenterImpl(this);
        // Requests a code right after setup; the countdown starts only once the presenter reports
        // back through query.
        getCode();
    }

    @Override
    protected void loadData() {
        // Resend asks for a fresh code; query disables it and only the countdown's onFinish
        // enables it again, so it cannot be tapped mid-countdown.
        reSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        code_1.addTextChangedListener(new TextWatcher() {//第一个验证码输入后第二个自动获焦
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty content, including pasted text, moves focus on; deleting text
                // leaves focus where it is, so backspace does not step back to the previous box.
                if( s.length()>0){
                    // Making the next box focusable in touch mode first lets requestFocus succeed
                    // while the user is typing on a touch screen.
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
                if( s.length()>0){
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
                if (s.length()>0){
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
        code_4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code is submitted as soon as the fourth box gets text, with whatever the
                // first three hold; each later edit that leaves text here sends the request again.
                if (s.length() > 0){
                    setPwd();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** 获取验证码 */
    private void getCode() {
        iVerificationCodePresenter.query(phone);
    }

    /** 设置密码 */
    private void setPwd() {
        // Each box is trimmed and joined in order, e.g. 1, 2, 3, 4 gives "1234"; an empty box just
        // makes the code shorter.
        authCode = code_1.getText().toString().trim() + code_2.getText().toString().trim() + code_3.getText().toString().trim() + code_4.getText().toString().trim();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("authCode", authCode);
            jsonObject.put("password", pwd);
            jsonObject.put("phoneNumber", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent with content type application/json through okhttp's
        // RequestBody.create(MediaType, String).
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        iSettingChangePresenter.setPwd(body);
    }

    /**
     * 类描述：执行暂停发送按钮状态操作
     */
    private void countDownTimer() {
        // 90000 ms in total with a 1000 ms tick, so the label counts down from about 90 seconds.
        cdTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, e.g. 85400 ms left shows "(85)".
                reSendCode.setText("没收到？重新发送验证码" + "(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                reSendCode.setText("没收到？重新发送验证码");
                reSendCode.setEnabled(true);
                // Restores the color that query replaced with text_grey_D3.
                reSendCode.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        };
        cdTimer.start();
    }

    @Override
    public void query(String authCode) {
        this.authCode = authCode;
        ToastUtil.toast("验证码已发送到您的手机");
        reSendCode.setEnabled(false);
        reSendCode.setTextColor(mContext.getResources().getColor(R.color.text_grey_D3));
        countDownTimer();
    }

    @Override
    public void setPwd(int test) {
        ToastUtil.toast("密码修改成功");
        AppManager.getInstance().finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise touch
        // reSendCode after the screen is destroyed.
        if( cdTimer!=null){
            cdTimer.cancel();
            cdTimer = null;
        }
    }

    @Override
    public void bindingPhone(int test) {

    }

    @Override
    public void removePhone(int test) {

    }
}
