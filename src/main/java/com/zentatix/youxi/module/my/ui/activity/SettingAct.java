/*
 * Settings screen showing the user's avatar and the app version, with entries for about, account
 * security, profile editing and logout. loadData builds the presenter and draws the avatar from
 * the UserInfo passed in the launching intent. Each onResume asks the presenter for fresh user
 * data, and queryLoginUserInfoResylt replaces the cached info and redraws the avatar. That cached
 * info is what the profile-edit entry forwards, so the two callbacks share it.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.jalvorix.wireless.tools.utils.PackageUtils;
import com.zentatix.youxi.R;
import com.zentatix.youxi.activity.login.LoginCodeActivity;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.module.my.contract.IMyMainContract;
import com.zentatix.youxi.module.my.presenter.MyPresenterImpl;
import com.zentatix.youxi.module.shop.entity.BannerBean;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.utils.AppManager;

import java.util.List;

/**
 * 设置
 */
public class SettingAct extends BaseActivity  implements View.OnClickListener, IMyMainContract.IMyMainView{

    @BindView(R.id.title_bar)
    CustomTitleBar mTitleBar;
    @BindView(R.id.layout_about_me)
    LinearLayout layout_about_me;
    @BindView(R.id.layout_exit)
    LinearLayout layout_exit;
    @BindView(R.id.layout_account)
    LinearLayout layout_account;
    @BindView(R.id.layout_edit_user)
    LinearLayout layout_edit_user;
    @BindView(R.id.imageTip)
    ImageView imageTip;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * Latest user data, first from the intent extras and then from each query result; it may be
     * null if neither supplied one.
     */
    UserInfo info;

    @Override
    protected int getLayoutId() {
        return R.layout.act_setting_main;
    }

    @Override
    protected void initView() {
        mTitleBar.setTextCenter("设置");
    }

    /**
     * Assigned in loadData and used by onResume, so loadData must have run before the first
     * onResume.
     */
    MyPresenterImpl myPresenter;

    @Override
    protected void loadData() {
        myPresenter = new MyPresenterImpl(this);
        // Without extras, or without a "user_info" entry, the avatar keeps whatever imageTip
        // showed and info stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            info = (UserInfo)bundle.getSerializable("user_info");
            if(info!=null){
                // Both memory and disk caching are turned off, so an avatar changed under the same
                // URL is fetched again. head_icon serves as placeholder and error image, and
                // circleCrop makes the image round.
                Glide.with(this)
                        .load(info.getImage())
                        .apply(new RequestOptions()
                                .error(R.mipmap.head_icon)
                                .placeholder(R.mipmap.head_icon)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .circleCrop())
                        .into(imageTip);
            }
        }
        // Shows the text "版本 " followed by the version string that PackageUtils returns for this
        // package.
        tv_version.setText("版本 "+ PackageUtils.getVersion(this));
    }
    @OnClick({R.id.layout_edit_user,R.id.layout_about_me,R.id.layout_account,R.id.layout_exit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_about_me:
                AppManager.getInstance().jumpActivity(SettingAct.this, AboutMeAct.class);
                break;
            case R.id.layout_account:
                AppManager.getInstance().jumpActivity(SettingAct.this, AccountSecurityAct.class);
                break;
            case R.id.layout_edit_user:
                Bundle bundle = new Bundle();
                bundle.putSerializable("user_info",info);
                // The current info, possibly null, is forwarded to ProfileEditAct, which is
                // started for a result under request code 10086.
                AppManager.getInstance().jumpActivityForResult(SettingAct.this,ProfileEditAct.class,bundle, 10086);
                break;
            case R.id.layout_exit:
                // Logout removes the stored token, user info, user id and reveivedWelFare entries
                // before any navigation, so the next screen finds no saved session.
                SharedInfo.getInstance().remove("user_token");
                SharedInfo.getInstance().remove("user_info");
                SharedInfo.getInstance().remove("userId");
                SharedInfo.getInstance().remove("reveivedWelFare");
                // Every activity tracked by AppManager is finished first, and the login screen is
                // then started from this activity.
                AppManager.getInstance().finishAllActivity();
                AppManager.getInstance().jumpActivity(SettingAct.this, LoginCodeActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the profile editor closes, so the
        // avatar reflects the newest data.
        myPresenter.doQueryUserInfo(null);
    }
    @Override
    public void queryLoginUserInfoResylt(UserInfo result) {
        // info is overwritten before the null check, so a null result clears the cached user; the
        // next edit then forwards null.
        info = result;
        if(info!=null) {
            Glide.with(this).load(info.getImage())
                    .apply(new RequestOptions()
                            .error(R.mipmap.head_icon)
                            .placeholder(R.mipmap.head_icon)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .circleCrop())
                    .into(imageTip);
        }
    }

    /**
     * These contract callbacks have no use on this screen and do nothing.
     */
    @Override
    public void queryLoginUserScore(Integer result) {

    }

    @Override
    public void queryBannerListResylt(int type, List<BannerBean> result) {

    }

    @Override
    public void downloadImage(Bitmap bmp) {

    }
}
