/*
 * Password login screen. It checks a phone number and password, sends them through DataManager,
 * stores the returned token, user id and user data in SharedInfo, and opens MainActivity on
 * success. Social sign-in through WeChat, QQ or Weibo goes through ShareSDK and hands the returned
 * ids to the login presenter. When WeChat supplied a name and avatar, the screen then queries the
 * user's profile and uploads those values into any blank fields before leaving. A progress dialog
 * shown at the start of social sign-in is dismissed by whichever callback ends that chain.
 */
package com.zentatix.youxi.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.MainActivity;
import com.zentatix.youxi.R;
import com.zentatix.youxi.activity.login.contract.ILoginContract;
import com.zentatix.youxi.activity.login.contract.IUserLoginInfoContract;
import com.zentatix.youxi.activity.login.persenter.LoginPresenterImpl;
import com.zentatix.youxi.activity.login.persenter.UserLoginInfoPresenterImpl;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.http.DataManager;
import com.zentatix.youxi.views.WebViewAct;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.ProgressDialogUtils;
import com.veltatix.shot.utils.ToastUtil;
import com.veltatix.shot.utils.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPwdActivity extends BaseActivity implements View.OnClickListener, ILoginContract.ILoginView, IUserLoginInfoContract.IUserLoginInfoView {
    private ImageView closeImg, close_phone, look_pwd;
    private ImageView we_chat_login, we_bo_login, qq_login;
    private TextView start_login, code_login, forget_pwd;
    private EditText input_phone, input_pwd;
    private TextView loginMsg1;
    private TextView loginMsg2;
    private RelativeLayout addLayout;
    /**
     * Kept so the network callback can finish this screen and start MainActivity; it is set once
     * initView runs.
     */
    private LoginPwdActivity activity;
    /**
     * 0 means the password is masked and 1 means it is shown; only the look_pwd click toggles it.
     */
    private int lookType = 0;
    /**
     * Filled only by a WeChat authorization and read by loginResult and doQueryUserInfo to decide
     * whether to sync the profile; the values persist across later authorizations in the same
     * activity.
     */
    String name = "", avatar = "";
    ILoginContract.ILoginPresenter iLoginPresenter;
    IUserLoginInfoContract.IUserLoginInfoPresenter iUserLoginInfoPresenter;
    /**
     * Profile from the last successful query, patched with the WeChat name and avatar before
     * upload.
     */
    UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected void loadData() {

        // The login presenter reports back to this view through loginResult.
        iLoginPresenter = new LoginPresenterImpl(this);

    }

    @Override
    protected void initView() {
        activity = this;
        closeImg = (ImageView) findViewById(R.id.closeImg);
        input_phone = (EditText) findViewById(R.id.input_phone);
        close_phone = (ImageView) findViewById(R.id.close_phone);
        input_pwd = (EditText) findViewById(R.id.input_pwd);
        look_pwd = (ImageView) findViewById(R.id.look_pwd);
        start_login = (TextView) findViewById(R.id.start_login);
        code_login = (TextView) findViewById(R.id.code_login);
        forget_pwd = (TextView) findViewById(R.id.forget_pwd);
        loginMsg1 = (TextView) findViewById(R.id.loginMsg1);
        loginMsg2 = (TextView) findViewById(R.id.loginMsg2);
        we_chat_login = (ImageView) findViewById(R.id.we_chat_login);
        qq_login = (ImageView) findViewById(R.id.qq_login);
        we_bo_login = (ImageView) findViewById(R.id.we_bo_login);
        addLayout = (RelativeLayout) findViewById(R.id.addLayout);
        // Runs after every view has been looked up, because it attaches listeners to them and
        // creates the profile presenter.
        initData();
    }

    private void initData() {
        closeImg.setOnClickListener(this);
        start_login.setOnClickListener(this);
        code_login.setOnClickListener(this);
        forget_pwd.setOnClickListener(this);
        we_chat_login.setOnClickListener(this);
        qq_login.setOnClickListener(this);
        we_bo_login.setOnClickListener(this);
        close_phone.setOnClickListener(this);
        loginMsg1.setOnClickListener(this);
        loginMsg2.setOnClickListener(this);
        look_pwd.setOnClickListener(this);

        // Shows the clear button only while the phone field has text; INVISIBLE rather than GONE
        // keeps its space, so the field layout does not shift.
        input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    close_phone.setVisibility(View.VISIBLE);
                } else {
                    close_phone.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        iUserLoginInfoPresenter = new UserLoginInfoPresenterImpl(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeImg:
                // Leaves the login flow for the main screen through AppManager.
                AppManager.getInstance().jumpActivity(this, MainActivity.class);
                AppManager.getInstance().finishActivity();
                break;
            case R.id.close_phone:
                input_phone.setText("");
                break;
            case R.id.code_login:
                // Switches to code login and finishes this screen, whereas the forgotten-password
                // case below keeps it on the back stack, so returning lands here.
                startActivity(new Intent(LoginPwdActivity.this, LoginCodeActivity.class));
                finish();

                break;
            case R.id.forget_pwd:
                startActivity(new Intent(this, ForGetPwdActivity.class));
                break;
            case R.id.loginMsg1:
                // Both agreement links open the same in-app web view with an empty title and a
                // fixed page address.
                Intent intent = new Intent();
                intent.setClass(mContext, WebViewAct.class);
                intent.putExtra("title", "");
                intent.putExtra("url", "https://legal.example/agreement.html");
                startActivity(intent);
                break;
            case R.id.loginMsg2:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, WebViewAct.class);
                intent1.putExtra("title", "");
                intent1.putExtra("url", "https://legal.example/privacy_policy.html");
                startActivity(intent1);
                break;
            case R.id.look_pwd:
                // Changing the transformation method can move the cursor, so each branch puts it
                // back at the end of the text; an empty field skips setSelection.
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

            case R.id.we_chat_login:
                // Each social button calls authorize with its ShareSDK platform; the result
                // arrives later in the listener set there.
                authorize(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.qq_login:
                authorize(ShareSDK.getPlatform(QQ.NAME));
                break;
            case R.id.we_bo_login:
                authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
            case R.id.start_login:
                // Exceptions from validation or from starting the request are printed instead of
                // escaping the click handler.
                try {
                    loginFun();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    // 授权登录
    private void authorize(Platform plat) {
        // The dialog is shown before anything else. onError and onCancel dismiss it, while a
        // completed authorization leaves it up for loginResult or the profile callbacks to close.
        ProgressDialogUtils.ShowProgressDialog(LoginPwdActivity.this, "");
        if (plat.isAuthValid()) {
            // Drops any stored authorization so every tap asks the platform again instead of
            // reusing an earlier session.
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Set set = hashMap.entrySet();
                Iterator iterator = set.iterator();
                String qq = "";
                String weibo = "";
                String unionid = "";

                // Only one id is filled, chosen by platform name. QQ and Weibo pass their user id,
                // while WeChat passes the unionid from the returned map (null if that key is
                // absent) and also records name and avatar. For example, a QQ login calls
                // loginResult(userId, "", "").
                if (platform.getName().equals(QQ.NAME)) {
                    qq = platform.getDb().getUserId();
                } else if (platform.getName().equals(SinaWeibo.NAME)) {
                    weibo = platform.getDb().getUserId();
                } else if (platform.getName().equals(Wechat.NAME)) {
                    name = platform.getDb().getUserName();
                    avatar = platform.getDb().getUserIcon();
                    unionid = (String) hashMap.get("unionid");
                }
                iLoginPresenter.loginResult(qq, unionid, weibo);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                ProgressDialogUtils.DissProgressDialog();
                ToastUtil.showToast(mContext, "授权登录失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ProgressDialogUtils.DissProgressDialog();
                ToastUtil.showToast(mContext, "授权登录失败");
            }
        });
        plat.SSOSetting(true);
        // Starts the platform flow; passing null requests the current user's own data, and the
        // outcome reaches the listener above.
        plat.showUser(null);
    }

    /**
     * Blocks a second request while one is in flight; both network callbacks clear it first, so
     * any outcome re-enables login.
     */
    private boolean loginflag = true;

    private void loginFun() {
        String pwd = input_pwd.getText().toString().trim();
        String account = input_phone.getText().toString().trim();
        // Checks run in order and stop at the first failure: empty account, a length other than 11
        // characters after trimming, then empty password. For example, "12345" has 5 characters,
        // so it gets the second prompt and no request is sent.
        if (TextUtils.isEmpty(account)) {
            toastMessage("请输入手机号");
            return;
        }
        if (account.length() != 11) {
            toastMessage("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            toastMessage("请输入密码");
            return;
        }

        if (!loginflag) {
            return;
        }
        // Set only after validation passes, so a rejected form never blocks the next attempt.
        loginflag = false;
        // The network callbacks run off the UI thread, so every message goes through toastMessage.
        DataManager.userLogin(account, pwd, "", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                loginflag = true;
                toastMessage("登录失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reset before parsing, so a malformed body still allows another try.
                loginflag = true;
                try {


                    // Reading the body can throw IOException, which propagates out of onResponse
                    // rather than reaching the JSONException handler below.
                    JSONObject result = new JSONObject(response.body().string());

                    if (!result.isNull("code")) {

                        // Only the code string "0000" counts as success; any other code, or a
                        // missing one, ends in a failure toast.
                        if ("0000".equals(result.getString("code"))) {

                            if (!result.isNull("data")) {
                                JSONObject data = result.getJSONObject("data");
                                // token and userId are stored only when present, but whenever data
                                // exists the whole object is saved as user_info.
                                if (!data.isNull("token")) {
                                    SharedInfo.getInstance().saveValue("user_token", data.getString("token"));
                                }
                                if (!data.isNull("userId")) {
                                    SharedInfo.getInstance().saveValue("userId", data.getString("userId"));
                                }

                                SharedInfo.getInstance().saveValue("user_info", data.toString());


                                boolean reveivedWelFare = data.getBoolean("reveivedWelFare");
                                SharedInfo.getInstance().saveValue("reveivedWelFare", reveivedWelFare);
                            }


                            // Navigation sits outside the data check, so a success code finishes
                            // this screen even when data is missing.
                            if (activity != null) {
                                activity.finish();
                                startActivity(new Intent(activity, MainActivity.class));
                            }
                        } else {
                            String msg = "登录失败";
                            // The server's codeDescription replaces the default text when present;
                            // an empty description falls back to toastMessage's own default.
                            if (!result.isNull("codeDescription")) {
                                msg = result.getString("codeDescription");
                            }

                            toastMessage(msg);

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

    private void toastMessage(String msg) {
        // Substitutes a default for null or empty text, then posts the toast to the UI thread, so
        // callers on any thread can use it.
        if (TextUtils.isEmpty(msg)) {
            msg = "密码错误";
        }
        final String finalMsg = msg;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(mActivity, finalMsg);

            }
        });
    }

    // 获取用户信息回调
    @Override
    public void loginResult(int code) {
        // On 200, a stored WeChat name and avatar send the flow to the profile query and return
        // with the dialog still up; without them the user goes straight to the main screen. Any
        // other code, and the direct-jump path, fall through to dismiss the dialog. Since only the
        // WeChat branch of authorize sets name and avatar, QQ and Weibo sign-ins take the direct
        // path unless an earlier WeChat attempt in this activity filled them.
        if (code == 200) {
            if (!Util.isEmpty(name) && !Util.isEmpty(avatar)) {
                // the progress dialog is dismissed once the profile query finishes
                iUserLoginInfoPresenter.doQueryUserInfo((String) SharedInfo.getInstance().getValue("userId", ""));
                return;
            } else {
                AppManager.getInstance().jumpActivity(this, MainActivity.class);
                AppManager.getInstance().finishActivity();
            }
        }
        ProgressDialogUtils.DissProgressDialog();
    }

    // 保存个人资料回调
    @Override
    public void uploadProfile(int code) {
        // Ends the social sign-in chain: the dialog closes whatever the result, and only 200 moves
        // on to the main screen.
        ProgressDialogUtils.DissProgressDialog();
        if (code == 200) {
            AppManager.getInstance().jumpActivity(this, MainActivity.class);
            AppManager.getInstance().finishActivity();
        } else {
            ToastUtil.showToast(mContext, "登录失败");

        }
    }

    // 获取个人资料回调
    @Override
    public void doQueryUserInfo(int code, UserInfo info) {

        // For example, an empty image with nickname "Tom" keeps the nickname, copies the WeChat
        // avatar into the image and uploads; uploadProfile then leaves for the main screen. If
        // both fields are blank, both take the WeChat values.
        if (code == 200) {
            userInfo = info;
            // A complete profile leaves right away without running the upload below.
            if (Util.isEmpty(userInfo.getImage()) || Util.isEmpty(userInfo.getNickName())) {

            } else {
                ProgressDialogUtils.DissProgressDialog();
                AppManager.getInstance().jumpActivity(this, MainActivity.class);
                AppManager.getInstance().finishActivity();
                return;
            }
            if (Util.isEmpty(userInfo.getImage())) {
                userInfo.setImage(avatar);
            }
            if (Util.isEmpty(userInfo.getNickName())) {
                userInfo.setNickName(name);
            }

            // Passes the rest of the queried profile through unchanged, alongside the filled image
            // and nickname.
            iUserLoginInfoPresenter.doUploadProfile(userInfo.getImage(), userInfo.getNickName(),
                    userInfo.getSex(), userInfo.getBirthday(), userInfo.getLaber(), userInfo.getProvince(), userInfo.getCity(), userInfo.getArea());
        } else {
            // A failed query closes the dialog and stays on this screen without a message.
            ProgressDialogUtils.DissProgressDialog();

        }
    }
}
