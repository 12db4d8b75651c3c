/*
 * Runs an SMS-code login screen for the phone number passed in the intent. On entry it asks the
 * register presenter whether that number already has an account, and if not it shows a password
 * field for the new user. The user types the code into four one-character boxes and taps login;
 * the code is checked first with smsCheckSms and, only if that returns "0000", sent with the
 * password to userLogin. The login response stores the token and user data, broadcasts
 * Constant.login_success and opens MainActivity. loadData relies on phoneNum, which initView reads
 * from the intent, so initView must run before it.
 */
package com.zentatix.youxi.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.MainActivity;
import com.zentatix.youxi.MyApplication;
import com.zentatix.youxi.R;
import com.zentatix.youxi.activity.login.contract.IRegistContract;
import com.zentatix.youxi.activity.login.persenter.RegistPresenterImpl;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.common.Constant;
import com.zentatix.youxi.http.DataManager;
import com.zentatix.youxi.module.my.contract.IVerificationCodeContract;
import com.zentatix.youxi.module.my.presenter.VerificationCodePresenterImpl;
import com.zentatix.youxi.util.PreferenceUtils;
import com.zentatix.youxi.util.StringUtils;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.ProgressDialogUtils;
import com.veltatix.shot.utils.ToastUtil;
import com.veltatix.shot.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Usage: SendLoginCodeActivity
 * 发送登录验证码
 */
public class SendLoginCodeActivity extends BaseActivity implements View.OnClickListener, IRegistContract.IRegistView, IVerificationCodeContract.IVerificationCodeView {


    /**
     * Holds this screen so the anonymous login callback can broadcast and navigate from it; it is
     * null-checked before use.
     */
    private SendLoginCodeActivity activity;
    private ImageView closeImg;
    /**
     * One of four boxes that each hold one character of the code; startLogin joins them in order 1
     * to 4.
     */
    private EditText code_1;
    private EditText code_2;
    private EditText code_3;
    private EditText code_4;
    private TextView reSendCode;
    private EditText input_pwd;
    private ImageView look_pwd;
    private TextView start_login;
    private RelativeLayout addLayout;
    private LinearLayout layout_pwd;

    /**
     * Set to true only by RegistResult when the number is not registered; it decides whether
     * loginFun reads and checks a password.
     */
    private boolean isNewUser;

    /**
     * Replaced in initView by the "phone" extra, which can be null if the extra is missing; later
     * checks use isEmpty helpers.
     */
    private String phoneNum = "";//手机号码

    /**
     * Holds the last joined code so the async check callback can pass it on to loginFun.
     */
    private String code;//验证码
    private int lookType = 0;//0 隐藏密码  1表示显示密码


    IRegistContract.IRegistPresenter iRegistPresenter;//是否注册的接口

    IVerificationCodeContract.IVerificationCodePresenter iVerificationCodePresenter;//获取验证码

    /**
     * Set to false when a code check starts. It is set back to true when the code check or the
     * password check fails, or once the login response (success or failure) arrives.
     */
    private boolean loginflag = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_login_code;
    }

    @Override
    protected void loadData() {
        //是否注册的接口
        iRegistPresenter = new RegistPresenterImpl(this);

        // Both presenters take this activity as their view, which is why it implements both
        // contract view interfaces.
        iVerificationCodePresenter = new VerificationCodePresenterImpl(this);
        //手机号码不为空时查询是否注册
        if (!Util.isEmpty(phoneNum)) {
            // The dialog is dismissed in RegistResult, whatever result arrives.
            ProgressDialogUtils.ShowProgressDialog(this, "");
            iRegistPresenter.RegistResult(phoneNum);
        }
        // The 90-second countdown starts as soon as the screen opens, before any resend.
        countDownTimer();
    }

    @Override
    protected void initView() {
        activity = this;

        phoneNum = getIntent().getStringExtra("phone");

        closeImg = (ImageView)findViewById(R.id.closeImg);
        code_1 = (EditText) findViewById(R.id.code_1);
        code_2 = (EditText) findViewById(R.id.code_2);
        code_3 = (EditText) findViewById(R.id.code_3);
        code_4 = (EditText) findViewById(R.id.code_4);
        reSendCode = (TextView) findViewById(R.id.reSendCode);
        input_pwd = (EditText) findViewById(R.id.input_pwd);
        look_pwd = (ImageView) findViewById(R.id.look_pwd);
        start_login = (TextView) findViewById(R.id.start_login);
        addLayout = (RelativeLayout) findViewById(R.id.addLayout);
        layout_pwd = (LinearLayout)findViewById(R.id.layout_pwd);

        initData();
    }

    /**
     * Wires the click listeners and chains focus across the code boxes so typing moves forward on
     * its own.
     */
    private void initData() {
        closeImg.setOnClickListener(this);
        reSendCode.setOnClickListener(this);
        start_login.setOnClickListener(this);
        look_pwd.setOnClickListener(this);

        // The first box gets focus on entry so the user can start typing the code at once.
        code_1.setFocusable(true);
        code_1.setFocusableInTouchMode(true);
        code_1.requestFocus();
        code_1.findFocus();

        //设置触发的监听器
        code_1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text in box 1 moves focus to box 2; deleting text does not move focus back.
                // Box 4 has no watcher, so focus stays there after the last digit.
                if (s.length() > 0) {
                    code_2.setFocusable(true);
                    code_2.setFocusableInTouchMode(true);
                    code_2.requestFocus();
                    code_2.findFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        code_2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    code_3.setFocusable(true);
                    code_3.setFocusableInTouchMode(true);
                    code_3.requestFocus();
                    code_3.findFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        code_3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    code_4.setFocusable(true);
                    code_4.setFocusableInTouchMode(true);
                    code_4.requestFocus();
                    code_4.findFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.look_pwd: {
                // lookType 0 means the password is masked; each tap flips the mode and the eye
                // icon.
                if (lookType == 0)//点击之前是0，点击后为1
                {
                    lookType = 1;
                    input_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    look_pwd.setImageResource(R.mipmap.open_1_img);
                    // Puts the cursor at the end after the display mode changes; an empty field is
                    // left alone.
                    int position = input_pwd.getText().length();
                    if(position > 0)
                        input_pwd.setSelection(position);
                } else {
                    lookType = 0;
                    input_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    look_pwd.setImageResource(R.mipmap.log_img_7);
                    int position = input_pwd.getText().length();
                    if(position > 0)
                        input_pwd.setSelection(position);
                }
            }
            break;
            case R.id.start_login: {
                //登录操作
                startLogin();
            }
            break;
            case R.id.reSendCode: {
                //验证码
                getCode();
            }
            break;
            case R.id.closeImg: {
                //点击关闭页面
                finish();
            }
            break;
        }
    }


    //登录操作
    private void startLogin() {
        // A check or login is already in flight, so further taps are ignored until a callback
        // resets the flag.
        if (!loginflag) {
            return;
        }
        // Each box is trimmed before joining; for example "1", "2", "" and "4" give "124", which
        // fails the length check below.
        code = code_1.getText().toString().trim() + code_2.getText().toString().trim() + code_3.getText().toString().trim() + code_4.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toastMessage("请输入验证码");
            return;
        }
        if (code.length() != 4) {
            toastMessage("请输入正确的验证码");
            return;
        }
        // Cleared before the request so repeated taps cannot send a second check; every failure
        // path below sets it back.
        loginflag = false;
        DataManager.smsCheckSms(phoneNum, code, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An empty message makes toastMessage show its default code-error text.
                toastMessage("");
                loginflag = true;
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.isNull("code")) {
                        // "0000" is the success code in both this check and the login response.
                        if ("0000".equals(jsonObject.getString("code"))) {//验证码校验通过
                            // loginflag stays false here; loginFun or its response resets it.
                            loginFun(code);
                        } else {
                            String description = "验证码错误";
                            if (!jsonObject.isNull("codeDescription")) {
                                description = jsonObject.getString("codeDescription");
                            }
                            toastMessage(description);
                            loginflag = true;
                        }
                    } else {
                        toastMessage("");
                        loginflag = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toastMessage("");
                    loginflag = true;
                }
            }
        });
    }

    /**
     * For a registered user the password stays empty and is sent as an empty string.
     */
    private void loginFun(String smsCode) {
        String password = "";
        if(isNewUser) {
            password = input_pwd.getText().toString().trim();
            if (Util.isEmpty(password)){
                ToastUtil.showToast(this,"密码不能为空");
                 loginflag = true;
                 return;
            }
            // Bounds are inclusive: 8 and 16 characters pass, 7 and 17 are rejected.
            if(password.length()< 8 || password.length()> 16){
                ToastUtil.showToast(this,"请输入8-16密码");
                loginflag = true;
                return;
            }
        }
        // This okhttp3 callback runs off the main thread. That is why every message goes through
        // toastMessage, which posts the toast with runOnUiThread.
        DataManager.userLogin(phoneNum, password, smsCode, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                loginflag = true;
                toastMessage("登录失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reset first so that every outcome, including the error branches, allows a new
                // attempt.
                loginflag = true;
                try {
                    // Reading the body can throw IOException, which this method declares rather
                    // than catches.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (!jsonObject.isNull("code")) {
                        if ("0000".equals(jsonObject.getString("code"))) {
                            //登陆成功
                            if(!jsonObject.isNull("data")){
                                JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                                if(!dataJsonObject.isNull("token")){
                                    String token = dataJsonObject.getString("token");
                                    // The token is written both to preferences and to SharedInfo
                                    // under the same key.
                                    PreferenceUtils.setString(MyApplication.getInstance(), "user_token", token);
                                    SharedInfo.getInstance().saveValue("user_token", dataJsonObject.getString("token"));
                                }
                                if(!dataJsonObject.isNull("userId")){
                                    SharedInfo.getInstance().saveValue("userId", dataJsonObject.getString("userId"));
                                }
                                PreferenceUtils.setString(MyApplication.getInstance(),"user_info",dataJsonObject.toString());
                                SharedInfo.getInstance().saveValue("user_info",dataJsonObject.toString());
                                // getBoolean throws JSONException if this key is absent or not a
                                // boolean; the catch then shows the failure toast, though the
                                // token and user info are already saved.
                                boolean receivedWelfare = dataJsonObject.getBoolean("reveivedWelFare");
                                SharedInfo.getInstance().saveValue("reveivedWelFare", receivedWelfare);
                            }
                                // Navigation happens on any "0000" response, even one with no data
                                // object.
                                if (activity != null) {
                                    activity.sendBroadcast(new Intent(Constant.login_success));
                                    AppManager.getInstance().jumpActivity(activity, MainActivity.class);
                                    AppManager.getInstance().finishActivity();
                                }
                        } else {
                            String description = "登录失败";
                            if (!jsonObject.isNull("codeDescription")) {
                                description = jsonObject.getString("codeDescription");
                            }
                            toastMessage(description);
                        }
                    } else {
                        toastMessage("登录失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toastMessage("登录失败");
                }
            }
        });
    }
    /**
     * An empty or null message falls back to the code-error text; posting through runOnUiThread
     * lets background callbacks call this.
     */
    private void toastMessage(String errorMsg) {
        final String errorTip = TextUtils.isEmpty(errorMsg) ? "验证码错误" : errorMsg;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(mActivity, errorTip);
            }
        });
    }
    //验证码
    private void getCode() {
        // Without a phone number no code request is made and only a toast is shown.
        if (StringUtils.isEmpty(phoneNum)) {
            com.jalvorix.wireless.tools.utils.ToastUtil.toast("手机号码不能为空");
            return;
        }
        // On success the presenter reports back through the view's query method, which disables
        // the button and restarts the countdown.
        iVerificationCodePresenter.query(phoneNum);
    }

    @Override
    public void RegistResult(int code, boolean isRegist) {
        //是否注册
        ProgressDialogUtils.DissProgressDialog();
        // Only a 200 result that says the number is unregistered shows the password field; any
        // other result leaves isNewUser false.
        if (code == 200 && !isRegist) {
            //没有注册过，要设置密码
            isNewUser = true;
            layout_pwd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void query(String phone) {
        com.jalvorix.wireless.tools.utils.ToastUtil.toast("验证码已发送到您的手机");
        // The resend button stays disabled and grey until the countdown's onFinish re-enables it.
        reSendCode.setEnabled(false);
        reSendCode.setTextColor(mContext.getResources().getColor(R.color.text_grey_D3));//设置灰色
        countDownTimer();
    }

    //验证码倒计时 90s
    private CountDownTimer cdTimer;

    /**
     * Each call creates a new 90-second timer ticking every second and replaces cdTimer; for
     * example, a tick at 89,500 ms left shows 89.
     */
    private void countDownTimer() {
        cdTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                reSendCode.setText("没收到？重新发送验证码(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                reSendCode.setText("没收到？重新发送验证码");
                reSendCode.setEnabled(true);
                // Restores the white text that marks resend as available again.
                reSendCode.setTextColor(mContext.getResources().getColor(R.color.white));//白色
            }
        };
        cdTimer.start();
    }
}
