/*
 * Runs the phone-number login screen. A user can either request an SMS code or sign in through QQ,
 * WeChat or Weibo. The code path checks the number, sends it to the server and, if the server
 * accepts it, opens the code-entry screen with the phone number attached. The social path
 * authorizes through ShareSDK and passes the platform's user id to the login presenter. After a
 * WeChat login, the account's profile is queried, and any missing avatar or nickname is filled
 * from WeChat and uploaded before the main screen opens. A broadcast receiver closes this screen
 * when another part of the app reports a successful login.
 */
package com.zentatix.youxi.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.jalvorix.wireless.tools.utils.RegularUtil;
import com.zentatix.youxi.MainActivity;
import com.zentatix.youxi.R;
import com.zentatix.youxi.activity.login.contract.ILoginContract;
import com.zentatix.youxi.activity.login.contract.IUserLoginInfoContract;
import com.zentatix.youxi.activity.login.persenter.LoginPresenterImpl;
import com.zentatix.youxi.activity.login.persenter.UserLoginInfoPresenterImpl;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.common.Constant;
import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.http.DataManager;
import com.zentatix.youxi.itemui.ErrorViewUtil;
import com.zentatix.youxi.views.WebViewAct;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.ProgressDialogUtils;
import com.veltatix.shot.utils.ToastUtil;
import com.veltatix.shot.utils.Util;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description： 验证码登录
 */

public class LoginCodeActivity extends BaseActivity implements View.OnClickListener, ILoginContract.ILoginView, IUserLoginInfoContract.IUserLoginInfoView {

    private ImageView closeImg;
    private EditText input_phone;
    private ImageView close_phone;
    private TextView start_login;
    private TextView code_login;
    private TextView loginMsg1;
    private TextView loginMsg2;
    private ImageView we_chat_login;
    private ImageView qq_login;
    private ImageView we_bo_login;
    private RelativeLayout addLayout;
    private MyBroadcastReceiver receiver;
    ILoginContract.ILoginPresenter iLoginPresenter;
    IUserLoginInfoContract.IUserLoginInfoPresenter   iUserLoginInfoPresenter;
    UserInfo userInfo;
    /**
     * Only the WeChat branch of the authorization callback sets name and avatar. When both are
     * non-empty, loginResult takes the extra profile query and upload route instead of going
     * straight to the main screen.
     */
    String name = "";
    String  avatar = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void loadData() {
        iLoginPresenter = new LoginPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // Registering here is paired with unMyRegister in onDestroy, so the receiver lives exactly
        // as long as this activity.
        myRegister();
        closeImg = findViewById(R.id.closeImg);
        input_phone =findViewById(R.id.input_phone);
        close_phone = findViewById(R.id.close_phone);
        start_login = findViewById(R.id.start_login);
        code_login = findViewById(R.id.code_login);
        loginMsg1 = findViewById(R.id.loginMsg1);
        loginMsg2 =findViewById(R.id.loginMsg2);
        we_chat_login = findViewById(R.id.we_chat_login);
        qq_login = findViewById(R.id.qq_login);
        we_bo_login = findViewById(R.id.we_bo_login);
        addLayout = findViewById(R.id.addLayout);
        initData();
        // This presenter is created after the click listeners are attached. Its callbacks only
        // matter once a login has returned code 200.
        iUserLoginInfoPresenter = new UserLoginInfoPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unMyRegister();
    }

    private void initData() {
        closeImg.setOnClickListener(this);
        start_login.setOnClickListener(this);
        code_login.setOnClickListener(this);
        we_chat_login.setOnClickListener(this);
        qq_login.setOnClickListener(this);
        we_bo_login.setOnClickListener(this);
        close_phone.setOnClickListener(this);
        loginMsg1.setOnClickListener(this);
        loginMsg2.setOnClickListener(this);

        input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button uses INVISIBLE rather than GONE, so it keeps its space and the
                // input field does not shift as text appears or disappears.
                if (s.length() > 0) {
                    close_phone.setVisibility(View.VISIBLE);
                } else {
                    close_phone.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeImg:
                // Leaving the screen opens the main screen rather than simply going back, so the
                // user lands on the main activity whether or not they log in.
                AppManager.getInstance().jumpActivity(LoginCodeActivity.this, MainActivity.class);
                AppManager.getInstance().finishActivity();
                break;
            case R.id.code_login:
                // This screen is finished when switching, so the two login screens replace each
                // other instead of stacking on the back stack.
                startActivity(new Intent(LoginCodeActivity.this, LoginPwdActivity.class));
                finish();
                break;
            case R.id.start_login:
                getLoginCode();
                break;
            case R.id.qq_login:
                authorize(ShareSDK.getPlatform(QQ.NAME));
                break;
            case R.id.we_chat_login:
                authorize(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.we_bo_login:
                authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
            case R.id.close_phone:
                input_phone.setText("");
                break;
            case R.id.loginMsg1:
                //用户协议
                Intent intentUser =new Intent();
                intentUser.setClass(mContext, WebViewAct.class);
                intentUser.putExtra("title","");
                intentUser.putExtra("url", "https://app.example/agreement.html");
                startActivity(intentUser);
                break;
            case R.id.loginMsg2:
                //隐私协议
                Intent intentPri =new Intent();
                intentPri.setClass(mContext, WebViewAct.class);
                intentPri.putExtra("title","");
                intentPri.putExtra("url", "https://app.example/privacy_policy.html");
                startActivity(intentPri);
                break;
            default:
                break;
        }
    }

    private void authorize(Platform plat) {
        // The progress dialog stays up after a successful authorization and is dismissed later by
        // loginResult, uploadProfile or doQueryUserInfo. Only the error and cancel callbacks
        // dismiss it here.
        ProgressDialogUtils.ShowProgressDialog(this, "");
        if (plat.isAuthValid()) {
            // Clearing an existing authorization forces a fresh login, so the callback always
            // receives the user's current id and profile instead of a cached session.
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                hashMap.entrySet().iterator();
                String uid = "";
                String unionid = "";
                String wbid = "";
                // Only one of the three ids is filled for each platform, and the others stay empty
                // strings. For example, a QQ login calls loginResult with the QQ user id, "" and
                // "", which lets the presenter tell the platforms apart by position.
                if(platform.getName().equals(QQ.NAME)){
                    uid = platform.getDb().getUserId();
                }else  if(platform.getName().equals(SinaWeibo.NAME)){
                    wbid = platform.getDb().getUserId();
                }else if(platform.getName().equals(Wechat.NAME)){
                    name = platform.getDb().getUserName();
                    avatar = platform.getDb().getUserIcon();
                    unionid = (String) hashMap.get("unionid");
                }
                iLoginPresenter.loginResult(uid,unionid,wbid);
            }

            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                ProgressDialogUtils.DissProgressDialog();
                ToastUtil.showToast(mContext, "授权登录失败");
            }

            public void onCancel(Platform platform, int i) {
                ProgressDialogUtils.DissProgressDialog();
                ToastUtil.showToast(mContext, "授权登录失败");
            }
        });
        plat.SSOSetting(true);
        // Passing null requests the authorized user's own profile. The result arrives through the
        // listener set above.
        plat.showUser(null);
    }

    //获取验证码
    public void getLoginCode() {
        // Checks run in order and stop at the first failure. For example, a 10-digit "1380013800"
        // passes the empty check but fails the length check, and only 11-character input reaches
        // the pattern check in RegularUtil.
        String phone = input_phone.getText().toString().trim();
        if (phone.length() == 0) {
            ErrorViewUtil.getInstance().showErrorMsg(addLayout, "请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            ErrorViewUtil.getInstance().showErrorMsg(addLayout, "请输入正确的手机号");
            return;
        }
        if (!RegularUtil.isPhone(phone)) {
            ErrorViewUtil.getInstance().showErrorMsg(addLayout, "手机号格式错误");
            return;
        }

        if (!sendFlag) {//获取验证码的方法被触发。需要做防重复处理
            return;
        }
        // The flag is cleared before the request goes out and is set back in both network
        // callbacks. This allows at most one SMS request in flight, so repeated taps are ignored
        // until the server answers or the call fails.
        sendFlag = false;

        ErrorViewUtil.getInstance().showErrorMsg(addLayout, "正在获取验证码");

        DataManager.smsSend(phone, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                sendFlag = true;
                toastMessage("");
            }

            @Override
            public void onResponse(String response, int id) {
                sendFlag = true;
                JSONObject object = null;
                try {
                    object = new JSONObject(response);

                    if (!object.isNull("code")) {
                        // Only the code "0000" counts as success and opens the code-entry screen
                        // with the phone number. Any other code shows the server's codeDescription
                        // when one is present, or the default message otherwise.
                        if ("0000".equals(object.getString("code"))) {

                            startActivity(new Intent(LoginCodeActivity.this, SendLoginCodeActivity.class).putExtra("phone",phone));
                        } else {
                            String msg = "获取验证码失败";
                            if (!object.isNull("codeDescription")) {
                                msg = object.getString("codeDescription");
                            }
                            toastMessage(msg);
                        }
                    } else {

                        // A response with no code field is treated the same way as a failed
                        // request, using the default message.
                        toastMessage("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    // A body that is not valid JSON also ends in the default message, so every
                    // failure path shows some toast.
                    toastMessage("");
                }
            }
        });
    }

    // 获取验证码错误消息
    private void toastMessage(final String msg) {


        // An empty message is replaced with the default failure text, which lets callers pass ""
        // for a generic error.
        final String finalMsg = TextUtils.isEmpty(msg) ? "获取验证码失败" : msg;
        // Posting to the UI thread means the toast is shown correctly whatever thread the network
        // callback runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(mActivity, finalMsg);
            }
        });
    }
    private void myRegister() {
        // The receiver instance is reused if it already exists. Only the filter and the
        // registration are rebuilt on each call.
        if (receiver == null) {
            receiver = new MyBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.login_success);
        // From Android 13, the receiver is registered as not exported, so only broadcasts from
        // this app reach it. On earlier versions, a sender must hold the app's broadcast
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, Constant.APP_BROADCAST_PERMISSION, null);
        }
    }

    private void unMyRegister() {
        // The null check and the reset make a second call harmless, because unregistering an
        // unregistered receiver would throw.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void loginResult(int code) {
        if(code == 200){
            // Both name and avatar are non-empty only after a WeChat login. In that case, the
            // stored userId is used to fetch the profile, and the dialog stays open for
            // doQueryUserInfo to finish the flow.
            if(!Util.isEmpty(name) && !Util.isEmpty(avatar)){
                iUserLoginInfoPresenter.doQueryUserInfo( (String)SharedInfo.getInstance().getValue("userId",""));
                return;
            }

            AppManager.getInstance().jumpActivity(LoginCodeActivity.this, MainActivity.class);
            AppManager.getInstance().finishActivity();
        }
        // This is reached both after navigating and when the code is not 200. A failed login
        // therefore only closes the dialog, with no toast, and the user stays on this screen.
        ProgressDialogUtils.DissProgressDialog();
    }

    @Override
    public void uploadProfile(int code) {
        // The dialog is closed first, so it is gone whether the upload succeeds or fails.
        ProgressDialogUtils.DissProgressDialog();
        if(code == 200){

            AppManager.getInstance().jumpActivity(LoginCodeActivity.this, MainActivity.class);
            AppManager.getInstance().finishActivity();
        }else{
            ToastUtil.showToast(mContext, "登录失败");
        }

    }

    @Override
    public void doQueryUserInfo(int code, UserInfo userInfo) {
        if(code == 200){

            this.userInfo = userInfo;

            // An empty branch means the profile is incomplete: the dialog stays up and navigation
            // waits for uploadProfile. A complete profile navigates now and skips the upload
            // below.
            if(Util.isEmpty(userInfo.getImage()) || Util.isEmpty(userInfo.getNickName()) ){

            }else{
                ProgressDialogUtils.DissProgressDialog();

                AppManager.getInstance().jumpActivity(LoginCodeActivity.this, MainActivity.class);
                AppManager.getInstance().finishActivity();
                return;
            }

            // Only empty fields are taken from the WeChat profile. For example, if the server
            // returns no image and the nickname "Tom", the image becomes the WeChat avatar and
            // "Tom" is kept.
            if(Util.isEmpty(userInfo.getImage()) ){
                userInfo.setImage(avatar);

            }
            if(Util.isEmpty(userInfo.getNickName()) ){
                userInfo.setNickName(name);
            }
            // All other fields are sent back unchanged so the upload does not erase them. The
            // result arrives in uploadProfile, which completes the navigation.
            iUserLoginInfoPresenter.doUploadProfile(userInfo.getImage(), userInfo.getNickName(),
                    userInfo.getSex(), userInfo.getBirthday(), userInfo.getLaber(), userInfo.getProvince(), userInfo.getCity(), userInfo.getArea());
        }else{
            // If the profile query fails, the dialog is closed and the user stays on this screen,
            // even though the login itself returned 200.
            ProgressDialogUtils.DissProgressDialog();
        }
    }

    /**
     * This inner class can call the enclosing activity's finish, which is how an external
     * login-success broadcast closes this screen.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Constant.login_success.equals(action)) {
                //登录成功之后,结束此界面
                finish();
            }
        }
    }
    /**
     * When true, a new SMS request is allowed. As an instance field, it is initialized at
     * construction despite being declared last, so it is already true when the first click
     * arrives.
     */
    private boolean sendFlag = true;
}
