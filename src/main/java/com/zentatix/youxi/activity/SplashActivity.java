/*
 * Splash screen that posts a delayed task on the splashTip view. After 1500 ms the task reads
 * user_token from SharedInfo, opens LoginCodeActivity when the token is empty and MainActivity
 * otherwise, and then calls AppManager.finishActivity. The task is kept in mJumpTask so onDestroy
 * can cancel it.
 */
package com.zentatix.youxi.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.MainActivity;
import com.zentatix.youxi.R;
import com.zentatix.youxi.activity.login.LoginCodeActivity;
import com.zentatix.youxi.util.StringUtils;
import com.veltatix.shot.utils.AppManager;

public class SplashActivity extends Activity {
    private Runnable mJumpTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppManager.getInstance().addActivity(this);
        findViewById(R.id.splashTip).postDelayed(mJumpTask = new Runnable() {
            @Override
            public void run() {
                String token = (String) SharedInfo.getInstance().getValue("user_token", "");
                if(StringUtils.isEmpty(token)){
                    AppManager.getInstance().jumpActivity(SplashActivity.this, LoginCodeActivity.class);
                }else {
                    AppManager.getInstance().jumpActivity(SplashActivity.this, MainActivity.class);
                }
                AppManager.getInstance().finishActivity();
            }
        },1500);
    }

    @Override
    protected void onDestroy() {
        // Removing the same Runnable stops the jump from firing after this screen is gone;
        // clearing the field makes a repeat call do nothing.
        if (mJumpTask != null) {
            findViewById(R.id.splashTip).removeCallbacks(mJumpTask);
            mJumpTask = null;
        }
        super.onDestroy();
    }
}
