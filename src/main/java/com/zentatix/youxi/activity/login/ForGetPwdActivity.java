/*
 * Three-step password reset screen: the user enters an 11-character phone number, confirms a
 * 4-character SMS code, then types a new password twice. showUIChanged shows one of the three
 * input blocks and records the step in ui_state, and the single start_login button acts on that
 * step. In step 0 the presenter checks whether the number is registered, and its RegistResult
 * callback sends the SMS through getLoginCode; a successful send moves to step 1 and starts a
 * 90-second resend countdown. The code check and the password change go through DataManager, and
 * each kind of request has a flag that blocks a second send until the reply comes back.
 */
package com.zentatix.youxi.activity.login;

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

import com.zentatix.youxi.R;
import com.zentatix.youxi.activity.login.contract.IRegistContract;
import com.zentatix.youxi.activity.login.persenter.RegistPresenterImpl;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.http.DataManager;
import com.zentatix.youxi.itemui.ErrorViewUtil;
import com.veltatix.shot.utils.ProgressDialogUtils;
import com.veltatix.shot.utils.ToastUtil;
import com.veltatix.shot.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The registration view contract is used here only for RegistResult, which answers the
 * phone-number lookup.
 */
public class ForGetPwdActivity extends BaseActivity  implements View.OnClickListener,IRegistContract.IRegistView {

    private ImageView closeImg;
    private TextView msg_tip;
    /**
     * Current step: 0 is phone entry, 1 is code entry, 2 is the new password. Only showUIChanged
     * writes it, and onClick reads it to decide what start_login does.
     */
    private int ui_state = 0;
    private LinearLayout inputPhoneLl;

    private EditText input_phone;
    private ImageView close_phone;

    /**
     * Self-reference that the password-change callback uses to finish this screen.
     */
    private ForGetPwdActivity activity;//当前activity

    private LinearLayout inputCodeLl;
    private EditText code_1;
    private EditText code_2;
    private EditText code_3;
    private EditText code_4;
    private TextView reSendCode;

    /**
     * Trimmed phone number set by checkPhoneRegistered and getLoginCode. The code check and the
     * password change both send this value, so they use the number read when the SMS was last
     * requested.
     */
    private String phoneNum = "";

    private LinearLayout confirmLl;
    private EditText input_pwd;
    private EditText input_pwd_1;

    private ImageView look_pwd;
    private ImageView look_pwd_1;
    private TextView start_login;
    /**
     * 0 means the first password field is masked and 1 means it shows plain text; lookType1 does
     * the same for the confirmation field.
     */
    private int lookType = 0;
    private int lookType1 = 0;

    private RelativeLayout addLayout;

    /**
     * Each flag is true while no request of its kind is in flight. It is cleared just before the
     * request and set back in both onError and onResponse, so repeated taps during a request send
     * nothing more.
     */
    private boolean sendFlag = true;
    private boolean verifyFlag = true;
    private boolean changedFlag = true;

    /**
     * Created in loadData; in this class only checkPhoneRegistered uses it.
     */
    IRegistContract.IRegistPresenter iRegistPresenter;

    @Override
    protected void loadData() {
        // Presenter is created in loadData, so it must run before the user can press the button
        // that calls checkPhoneRegistered.
        iRegistPresenter = new RegistPresenterImpl(this);
    }

    @Override
    protected void initView() {

        activity = this;

        closeImg = (ImageView)findViewById(R.id.closeImg);
        msg_tip = (TextView)findViewById(R.id.msg_tip);

        inputPhoneLl = (LinearLayout)findViewById(R.id.inputPhoneLl);
        input_phone = (EditText)findViewById(R.id.input_phone);
        close_phone = (ImageView)findViewById(R.id.close_phone);


        inputCodeLl = (LinearLayout)findViewById(R.id.inputCodeLl);
        code_1 = (EditText)findViewById(R.id.code_1);
        code_2 = (EditText)findViewById(R.id.code_2);
        code_3 = (EditText)findViewById(R.id.code_3);
        code_4 = (EditText)findViewById(R.id.code_4);

        reSendCode = (TextView)findViewById(R.id.reSendCode);

        confirmLl = (LinearLayout)findViewById(R.id.confirmLl);
        input_pwd = (EditText)findViewById(R.id.input_pwd);
        look_pwd = (ImageView)findViewById(R.id.look_pwd);
        input_pwd_1 = (EditText)findViewById(R.id.input_pwd_1);
        look_pwd_1 = (ImageView)findViewById(R.id.look_pwd_1);

        start_login = (TextView)findViewById(R.id.start_login);

        addLayout = (RelativeLayout)findViewById(R.id.addLayout);

        // Called last so every view field above is set before listeners are attached and step 0 is
        // shown.
        initData();
    }

    private void initData(){

        // The screen always opens on the phone-entry step.
        showUIChanged(0);

        closeImg.setOnClickListener(this);
        close_phone.setOnClickListener(this);
        reSendCode.setOnClickListener(this);

        look_pwd.setOnClickListener(this);
        look_pwd_1.setOnClickListener(this);
        start_login.setOnClickListener(this);

        // Shows the clear button only while the phone field has text. Tapping it empties the
        // field, and this watcher then hides the button again.
        input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.length() > 0){
                    close_phone.setVisibility(View.VISIBLE);
                }else{
                    close_phone.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //初始化编辑框
        code_1.setFocusable(true);
        // Gives the first code box the focus, so typing starts there.
        code_1.setFocusableInTouchMode(true);
        code_1.requestFocus();
        code_1.findFocus();

        // Each of the first three code boxes passes focus to the next once it holds text, so four
        // characters typed in a row fill code_1 through code_4; code_4 has no watcher.
        code_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.length() > 0){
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

                if(s.length() > 0){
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

                if(s.length() > 0){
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

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.closeImg:
                this.finish();
                break;
            case R.id.close_phone:
                input_phone.setText("");
                break;

            case R.id.look_pwd:

                // Switches between plain-text and masked display, swaps the eye icon, then puts
                // the cursor at the end of the text; the length check skips setSelection when the
                // field is empty.
                if (lookType == 0) {
                    lookType = 1;
                    input_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    look_pwd.setImageResource(R.mipmap.open_1_img);
                    int index = input_pwd.getText().length();
                    if (index > 0) {
                        input_pwd.setSelection(index);
                    }
                } else {
                    lookType = 0;
                    input_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    look_pwd.setImageResource(R.mipmap.log_img_7);
                    int index = input_pwd.getText().length();
                    if (index > 0) {
                        input_pwd.setSelection(index);
                    }
                }
                break;
            // Same toggle for the confirmation field, with its state kept in lookType1.
            case R.id.look_pwd_1:

                if (lookType1 == 0) {
                    lookType1 = 1;
                    input_pwd_1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    look_pwd_1.setImageResource(R.mipmap.open_1_img);
                    int index = input_pwd_1.getText().length();
                    if (index > 0) {
                        input_pwd_1.setSelection(index);
                    }
                } else {
                    lookType1 = 0;
                    input_pwd_1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    look_pwd_1.setImageResource(R.mipmap.log_img_7);
                    int index = input_pwd_1.getText().length();
                    if (index > 0) {
                        input_pwd_1.setSelection(index);
                    }
                }
                break;

            // The resend link is visible only in step 1 and is disabled while the countdown runs;
            // it calls getLoginCode directly and skips the registration check.
            case R.id.reSendCode:
                getLoginCode();
                break;


            case R.id.start_login:
                // What the button does follows the current step; any value other than 0 or 1 is
                // treated as the password step.
                if (ui_state == 0) {
                    //去获取短信验证码
                    checkPhoneRegistered();
                } else if (ui_state == 1) {
                    //验证短信验证码
                    verifySmsCode();
                } else {
                    //设置新的密码
                    changedPwdFun();
                }
                break;


            default:

                break;
        }
    }

    /**
     * Stores the step and shows only the matching input block; reSendCode is visible only in step
     * 1. A value outside 0 to 2 still updates ui_state but leaves the views as they were.
     */
    private void showUIChanged(int state){
        ui_state = state;
        switch (state){
            case 0:
                //获取手机号码
                inputPhoneLl.setVisibility(View.VISIBLE);
                inputCodeLl.setVisibility(View.GONE);
                confirmLl.setVisibility(View.GONE);

                reSendCode.setVisibility(View.GONE);

                msg_tip.setText("请填写您要找回密码的账号");
                start_login.setText("下一步");

                break;
            case 1:
                //获取验证码,验证码正在倒计时
                inputPhoneLl.setVisibility(View.GONE);
                inputCodeLl.setVisibility(View.VISIBLE);
                confirmLl.setVisibility(View.GONE);

                reSendCode.setVisibility(View.VISIBLE);

                msg_tip.setText("请填写您收到的验证码");
                start_login.setText("下一步");

                break;
            case 2:
                //修改密码
                inputPhoneLl.setVisibility(View.GONE);
                inputCodeLl.setVisibility(View.GONE);
                confirmLl.setVisibility(View.VISIBLE);

                reSendCode.setVisibility(View.GONE);

                msg_tip.setText("请设置您的新密码");
                start_login.setText("确认设置");

                break;
        }
    }

    /**
     * Step 0 action. It checks the length of the phone number and, if that passes, shows a
     * progress dialog and asks the presenter whether the number is registered. The answer comes
     * back in RegistResult, which closes the dialog.
     */
    private void checkPhoneRegistered() {

        phoneNum = input_phone.getText().toString().trim();

        if (phoneNum.length() == 0) {
            ErrorViewUtil.getInstance().showErrorMsg(addLayout,"请输入手机号");
            return;
        } else if (phoneNum.length() != 11) {
            ErrorViewUtil.getInstance().showErrorMsg(addLayout,"请输入正确的手机号");
            return;
        }

        if (!Util.isEmpty(phoneNum)) {
            ProgressDialogUtils.ShowProgressDialog(this,"");
            iRegistPresenter.RegistResult(phoneNum);//查询手机号是否已注册
        }
    }

    /**
     * Sends an SMS code to the number now in input_phone. It is called from RegistResult once the
     * number is known to be registered, and from the resend link. The validation repeats the
     * checks in checkPhoneRegistered, so the resend path is checked too.
     */
    public void getLoginCode() {
        phoneNum = input_phone.getText().toString().trim();

        if (phoneNum.length() == 0) {
            ErrorViewUtil.getInstance().showErrorMsg(addLayout,"请输入手机号");
            return;
        } else if (phoneNum.length() != 11) {
            ErrorViewUtil.getInstance().showErrorMsg(addLayout,"请输入正确的手机号");
            return;
        }

        if(!sendFlag){
            return;
        }
        sendFlag = false;


        // Shown at once as feedback, before the request returns.
        ErrorViewUtil.getInstance().showErrorMsg(addLayout,"正在获取验证码");

        DataManager.smsSend(phoneNum, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                sendFlag = true;
                toastMessage("");
            }

            @Override
            public void onResponse(String response, int id) {
                sendFlag = true;
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (!jsonObject.isNull("code")) {
                        String code = jsonObject.getString("code");
                        // Only the string "0000" counts as success. Any other code is a failure,
                        // and its codeDescription is shown when the reply has one.
                        if ("0000".equals(code)) {
                            //发送成功
                            ToastUtil.showToast(ForGetPwdActivity.this, "验证码发送成功");

                            // Disables and greys the resend link until the countdown's onFinish
                            // turns it back on, then moves to the code-entry step.
                            reSendCode.setEnabled(false);
                            reSendCode.setTextColor(mContext.getResources().getColor(R.color.text_grey_D3));
                            countDownTimer();

                            showUIChanged(1);
                        } else {
                            String msg = "获取验证码失败";

                            if (!jsonObject.isNull("codeDescription")) {
                                msg = jsonObject.getString("codeDescription");
                            }

                            toastMessage(msg);
                        }
                    } else {
                        // A reply without a code, or one that is not valid JSON, falls back to the
                        // default text in toastMessage.
                        toastMessage("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toastMessage("");
                }
            }
        });
    }

    /**
     * Step 1 action. It joins the four boxes into one code and asks the server to check it for
     * phoneNum; a success reply moves to the password step.
     */
    private void verifySmsCode(){

        String code_1_text = code_1.getText().toString().trim();
        String code_2_text = code_2.getText().toString().trim();
        String code_3_text = code_3.getText().toString().trim();
        String code_4_text = code_4.getText().toString().trim();

        // The boxes are trimmed and joined, so a blank box makes the code shorter. For example,
        // "1", "", "3", "4" gives "134", which has length 3 and is rejected below.
        String code = code_1_text+code_2_text+code_3_text+code_4_text;

        if(TextUtils.isEmpty(code)){
            toastMessage("请输入验证码");
            return;
        }
        if(code.length() != 4){
            toastMessage("请输入正确的验证码");
            return;
        }

        if(!verifyFlag){
            return;
        }
        verifyFlag = false;

        DataManager.smsCheckSms(phoneNum, code, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                toastMessage("");
                verifyFlag = true;
            }

            @Override
            public void onResponse(String response, int id) {
                verifyFlag = true;
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (!jsonObject.isNull("code")) {
                        String code = jsonObject.getString("code");
                        if ("0000".equals(code)) {
                            showUIChanged(2);
                        } else {
                            String msg = "验证码错误";

                            if (!jsonObject.isNull("codeDescription")) {
                                msg = jsonObject.getString("codeDescription");
                            }
                            toastMessage(msg);
                        }
                    } else {
                        toastMessage("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toastMessage("");
                }
            }
        });
    }

    /**
     * Step 2 action. It requires a new password of at least 6 characters after trimming that
     * matches the confirmation, then sends it with phoneNum. On success it shows a toast and
     * finishes the screen.
     */
    private void changedPwdFun(){
        String pwd = input_pwd.getText().toString().trim();
        String pwd_1 = input_pwd_1.getText().toString().trim();

        if(TextUtils.isEmpty(pwd)){
            toastMessage("请输入新密码");
            return;
        }
        // The length is counted after trimming, so "  abc12  " becomes "abc12", counts as 5 and is
        // rejected.
        if(pwd.length() < 6){
            toastMessage("密码不得少于6位");
            return;
        }
        // The comparison uses the trimmed values, so spaces around either entry do not count as a
        // mismatch.
        if(!pwd.equals(pwd_1)){
            toastMessage("两次输入的密码不一致");
            return;
        }

        if(!changedFlag){
            return;
        }
        changedFlag = false;

        DataManager.userChangedPwd(phoneNum, pwd, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                changedFlag = true;
                toastMessage("密码修改失败");
            }

            @Override
            public void onResponse(String response, int id) {
                changedFlag = true;
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (!jsonObject.isNull("code")) {
                        String code = jsonObject.getString("code");
                        if ("0000".equals(code)) {
                            showUIChanged(2);

                            // Toast uses mActivity through toastMessage, so it can still appear after
                            // finish.
                            if(activity != null)
                            {
                                toastMessage("密码已修改");
                                activity.finish();
                            }

                        } else {
                            String msg = "密码修改失败";

                            if (!jsonObject.isNull("codeDescription")) {
                                msg = jsonObject.getString("codeDescription");
                            }
                            toastMessage(msg);
                        }
                    } else {
                        toastMessage("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toastMessage("");
                }
            }
        });
    }

    /**
     * Shows msg as a toast on the UI thread, so the network callbacks can call it from any thread.
     * An empty or null msg is replaced by the fixed default text below.
     */
    private void toastMessage(String msg){
        // Assigned exactly once so that the anonymous Runnable below can capture it.
        String finalMsg;
        if(TextUtils.isEmpty(msg)){
            finalMsg = "获取验证码失败";
        }else{
            finalMsg = msg;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(mActivity,finalMsg);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_for_get_activity;
    }

    /**
     * Presenter callback for the step-0 lookup. It always closes the progress dialog first, then
     * sends the SMS only when responseCode is 200 and the number is registered. Any other
     * responseCode closes the dialog and shows no message.
     */
    @Override
    public void RegistResult(int responseCode, boolean isRegisted) {
        ProgressDialogUtils.DissProgressDialog();
        if (responseCode == 200) {
            if (isRegisted) {
                getLoginCode();
            }else{
                //未注册
                ToastUtil.showToast(this,"手机号码未注册,请先注册");
            }
        }
    }

    private CountDownTimer cdTimer;
    /**
     * Runs a 90-second countdown (1000 * 90 ms) that ticks every second and writes the seconds
     * left into the resend link. With 45,300 ms left the link shows (45), because integer division
     * drops the remainder. onFinish restores the plain text, turns the link back on and sets its
     * colour back to white.
     */
    private void countDownTimer() {
        cdTimer = new CountDownTimer(1000 * 90, 1000) {

            public void onTick(long millisUntilFinished) {
                reSendCode.setText("没收到？重新发送验证码("+(millisUntilFinished/1000)+")");

            }

            public void onFinish() {
                reSendCode.setText("没收到？重新发送验证码");
                reSendCode.setEnabled(true);
                reSendCode.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        };
        cdTimer.start();
    }
}
