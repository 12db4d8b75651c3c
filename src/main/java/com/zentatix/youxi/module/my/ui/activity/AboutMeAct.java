/*
 * Screen showing the app version and rows for the user agreement, the privacy policy and a support
 * phone line. Layout views are bound by annotation. initView sets the centered title, and loadData
 * fills the version text and, on Android 6.0 and later, asks up front for the CALL_PHONE
 * permission. The agreement rows open WebViewAct with a url extra. The phone row dials only once
 * the permission is held and otherwise asks again. onRequestPermissionsResult shows a toast when
 * the request with code 1 is refused.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvorix.wireless.tools.utils.PackageUtils;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.views.WebViewAct;
import com.veltatix.shot.edit.view.CustomTitleBar;

public class AboutMeAct extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_bar)
    CustomTitleBar mTitleBar;
    @BindView(R.id.layout_user_protocol)
    LinearLayout layout_user_protocol;
    @BindView(R.id.layout_privacy_protocol)
    LinearLayout layout_privacy_protocol;
    @BindView(R.id.layout_link_phone)
    LinearLayout layout_link_phone;
    @BindView(R.id.layout_email)
    LinearLayout layout_email;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected int getLayoutId() {
        return R.layout.act_about_me;
    }

    @Override
    protected void initView() {
        mTitleBar.setTextCenter("设置");
    }

    @Override
    protected void loadData() {
        // The version string comes from PackageUtils and is prefixed with a fixed label.
        tv_version.setText("版本 " + PackageUtils.getVersion(this));
        // Runtime permissions exist only from API 23 (M). Below that, CALL_PHONE is granted at
        // install time, so no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the value onRequestPermissionsResult tests for, so both
                // request sites must keep using it.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }
    }

    @Override
    @OnClick({R.id.layout_user_protocol, R.id.layout_privacy_protocol, R.id.layout_link_phone, R.id.layout_email})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_user_protocol:
                Intent act = new Intent();
                act.setClass(mContext, WebViewAct.class);
                // An empty title extra is passed. The page shown is chosen only by the url extra.
                act.putExtra("title", "");
                act.putExtra("url", "https://app.example/agreement.html");
                startActivity(act);
                break;
            case R.id.layout_privacy_protocol:
                Intent act1 = new Intent();
                act1.setClass(mContext, WebViewAct.class);
                act1.putExtra("title", "");
                act1.putExtra("url", "https://app.example/privacy_policy.html");
                startActivity(act1);
                break;
            case R.id.layout_link_phone:
                // Dial only when the permission is already held. Otherwise this tap just shows the
                // permission prompt, and the user must tap again after granting it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        call("010-00000000");
                    }
                } else {
                    call("010-00000000");
                }
                break;
        }
    }

    /**
     * ACTION_CALL starts the call directly instead of opening the dialer, which is why CALL_PHONE
     * is needed. The lint warning is suppressed because both callers check the permission first on
     * API 23 and later.
     */
    @SuppressLint("MissingPermission")
    private void call(String phoneNumber) {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toast("没有手机拨号权限,请在设置中打开");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty grantResults array means the request was interrupted, and it is treated the
            // same as a denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.toast("权限申请失败");
            }
        }
    }
}
