/*
 * Drives the profile screen: it shows the logged-in user's profile and score, hosts two paged
 * lists of works, opens other screens on taps, and runs the daily sign-in popup. initData creates
 * the two presenters, and initView builds a pager of two RelatedProductionFragment pages whose
 * positions match the mySet and lovedSet tab headers. Requests go out through presenter calls from
 * fetchData, resetData, onResume and the tap handlers. Results come back through the view
 * callbacks, which write into the bound views. The needReloadData and signShow flags carry state
 * from a tap to a later onResume or sign-in result.
 */
package com.zentatix.youxi.module.my.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.google.gson.Gson;
import com.zentatix.youxi.R;
import com.zentatix.youxi.adapter.TabFragmentPagerAdapter;
import com.zentatix.youxi.base.BaseLazyLoadFragment;
import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.module.my.contract.IMyMainContract;
import com.zentatix.youxi.module.my.presenter.MyPresenterImpl;
import com.zentatix.youxi.module.my.ui.activity.DraftsManagerActivity;
import com.zentatix.youxi.module.my.ui.activity.MyCollectAct;
import com.zentatix.youxi.module.my.ui.activity.MyMessageAct;
import com.zentatix.youxi.module.my.ui.activity.ProfileEditAct;
import com.zentatix.youxi.module.my.ui.activity.SettingAct;
import com.zentatix.youxi.module.shop.entity.BannerBean;
import com.zentatix.youxi.module.shop.ui.activity.ShopMyOrderAct;
import com.zentatix.youxi.module.task.contract.ITaskSginInContract;
import com.zentatix.youxi.module.task.entity.SginBean;
import com.zentatix.youxi.module.task.presenter.TaskSginInPresenterimpl;
import com.zentatix.youxi.module.task.ui.activity.TaskMyTaskAct;
import com.zentatix.youxi.util.LogUtil;
import com.zentatix.youxi.util.TextUtil;
import com.zentatix.youxi.views.task.TaskSignInPopView;
import com.zentatix.youxi.widget.CircleImageView;
import com.veltatix.shot.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseLazyLoadFragment implements View.OnClickListener, IMyMainContract.IMyMainView, ITaskSginInContract.ITaskSginInView{
    private static final String TAG = "MyFragment";

    @BindView(R.id.btn_exit)
    Button btn_exit;
    @BindView(R.id.user_nickname_tv)
    TextView userNickName;
    @BindView(R.id.user_av_iamge)
    CircleImageView userIcon;
    @BindView(R.id.user_score_tv)
    TextView userScore;
    @BindView(R.id.user_gender)
    ImageView userGenderIcon;
    @BindView(R.id.user_locate_tv)
    TextView userLocate;
    @BindView(R.id.add_tv)
    TextView userAds;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.set_my)
    ViewGroup mySet;
    @BindView(R.id.set_loved)
    ViewGroup lovedSet;
    @BindView(R.id.like_layout)
    RelativeLayout like_layout;
    @BindView(R.id.message_layout)
    RelativeLayout message_layout;
    /**
     * Pager pages: index 0 holds the own-works list and index 1 the liked-works list, in the same
     * order as channels.
     */
    List<Fragment> fragments;
    /**
     * Tab header groups in the same order as fragments, so a single position picks both a page and
     * the header to highlight.
     */
    List<ViewGroup> channels;
    private TaskSignInPopView taskSignInPopView;

    public static MyFragment newInstance(){
        return new MyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }


    MyPresenterImpl myPresenter;
    private ITaskSginInContract.ITaskSginInPresenter iTaskSginInPresenter;
    /**
     * Last user info returned by the presenter, passed as a serializable extra to settings and
     * profile edit; it is null until the first result arrives.
     */
    private UserInfo mUserInfo;
    /**
     * Set when settings or profile edit is opened, so the next onResume reloads user info and
     * score once and then clears it.
     */
    private boolean needReloadData;
    private boolean isSign;
    /**
     * Set by a tap on the daily welfare image so the next sign-in result shows the popup even if
     * the user already signed today; cleared once the popup is shown.
     */
    private boolean signShow;

    /**
     * Both presenters take this fragment as their view, and every later presenter call depends on
     * these fields being set here.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        myPresenter = new MyPresenterImpl(this);
        iTaskSginInPresenter = new TaskSginInPresenterimpl(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        RelatedProductionFragment myWorks = new RelatedProductionFragment().setType(RelatedProductionFragment.TYPE_MY_PRODUCTION);
        RelatedProductionFragment likedWorks = new RelatedProductionFragment().setType(RelatedProductionFragment.TYPE_LIKED_PRODUCTION);
        // Both pages report their loaded item counts through completedListener, which writes each
        // count into the matching header label.
        myWorks.setmCompletedListener(completedListener);
        likedWorks.setmCompletedListener(completedListener);

        fragments.add(myWorks);
        fragments.add(likedWorks);


        TabFragmentPagerAdapter tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);

        channels = new ArrayList();
        channels.add(mySet);
        channels.add(lovedSet);

        for (View v : channels){
            v.setOnClickListener(channelClickListener);
        }


        viewPager.setAdapter(tabFragmentPagerAdapter);
        viewPager.setCurrentItem(0);
        // The listener is registered after the initial selection, so selecting page 0 here doesn't
        // run setChannel.
        viewPager.setOnPageChangeListener(pageChangeListener);

    }

    /**
     * Assigned as a field initializer, so it already exists when initView hands it to both pages.
     * It writes to the first child of the matching header group, which must be a TextView. For a
     * type matching neither constant, tv stays null and nothing is written. For example, a
     * liked-works load of 5 items produces "5 " followed by the liked label.
     */
    RelatedProductionFragment.OnDataSetCompletedListener completedListener = new RelatedProductionFragment.OnDataSetCompletedListener(){

        @Override
        public void onCompleted(int type, int dataSize) {
            String text = dataSize + " ";
            TextView tv = null;
            if ( type == RelatedProductionFragment.TYPE_MY_PRODUCTION) {
                tv = (TextView) mySet.getChildAt(0);
                text += "作品";
            }else if (type == RelatedProductionFragment.TYPE_LIKED_PRODUCTION) {
                tv = (TextView) lovedSet.getChildAt(0);
                text += "赞过";
            }

            Log.i(TAG, "onCompleted tv: " + tv + " text: " + text);
            if (tv != null && !TextUtil.isEmpty(text)) {
                tv.setText(text);
            }
        }
    };

    /**
     * Highlights a header by clearing every header background and then setting the selected one; a
     * negative position skips the highlighting. fromPage is true when the pager itself reports the
     * change, which keeps the pager from re-selecting the page it just reported. Header clicks
     * pass false and scroll the pager, with animation, only when it isn't already on that page.
     */
    private void setChannel(int position, boolean fromPage) {
        if (position >= 0) {
            ViewGroup viewGroup = channels.get(position);

            for (ViewGroup vp : channels){
                vp.setBackground(null);
            }
            viewGroup.setBackgroundResource(R.drawable.channel_selected_bg);
        }

        if ((!fromPage) && (viewPager.getCurrentItem() != position)) {
            viewPager.setCurrentItem(position, true);
        }
    }


    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            MyFragment.this.setChannel(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Maps the two header ids to pages 0 and 1; any other view leaves pos at -1.
     */
    View.OnClickListener channelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int pos = -1;
            if (view.getId() == R.id.set_my)
                pos = 0;
            else if (view.getId() == R.id.set_loved) {
                pos = 1;
            }

            MyFragment.this.setChannel(pos, false);
        }
    };

    @OnClick({R.id.tasking_layout,
              R.id.tasked_layout,
              R.id.task_closed_layout,
              R.id.my_order_tv,
              R.id.profile_tv,
              R.id.my_more,
              R.id.tv_empty,
              R.id.today_welfare_image,
              R.id.score_mall,
              R.id.like_layout,
              R.id.message_layout,
              R.id.expand_all,
              R.id.add_tv})
    @Override
    public void onClick(View v) {
        // Extras for the screen being opened; the three task rows pass index 2, 3 or 4 to
        // TaskMyTaskAct.
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.tasking_layout:
            {
                b.putInt("index", 2);
                AppManager.getInstance().jumpActivity(getActivity(), TaskMyTaskAct.class, b);
            }
                break;
            case R.id.tasked_layout:
            {
                b.putInt("index", 3);
                AppManager.getInstance().jumpActivity(getActivity(), TaskMyTaskAct.class, b);
            }
                break;
            case R.id.task_closed_layout:
            {
                b.putInt("index", 4);
                AppManager.getInstance().jumpActivity(getActivity(), TaskMyTaskAct.class, b);
            }
                break;
            case R.id.my_more:
            {
                // Marks the data for reload, so changes made in settings show up when this
                // fragment resumes.
                needReloadData = true;
                b.putSerializable("user_info", mUserInfo);
                AppManager.getInstance().jumpActivity(getActivity(), SettingAct.class, b);

            }
                break;
            case R.id.profile_tv:
            {
                needReloadData = true;
                b.putSerializable("user_info", mUserInfo);
                AppManager.getInstance().jumpActivity(getActivity(), ProfileEditAct.class, b);
            }
                break;
            case R.id.btn_exit:
            {
                SharedInfo.getInstance().remove("user_token");
                SharedInfo.getInstance().remove("user_info");
                AppManager.getInstance().finishAllActivity();

            }
            case R.id.my_order_tv:
                AppManager.getInstance().jumpActivity(getActivity(), ShopMyOrderAct.class, b);
                break;
            case R.id.score_mall:
                // Switches tabs by broadcast, so whatever receives this action decides what
                // tab_index 3 opens.
                mContext.sendBroadcast(new Intent("zentatix.action.GO_TO_TABLE").putExtra("tab_index", 3));

                break;
            case R.id.tv_empty:
                AppManager.getInstance().jumpActivity(getActivity(), DraftsManagerActivity.class, null);
                break;
            case R.id.expand_all:
            case R.id.add_tv:
                // A maxLines value of 10 counts as expanded, so a tap collapses the label to 1
                // line. Any other value, such as 1, expands it to 10 lines.
                boolean collapsed = userAds.getMaxLines() == 10;
                userAds.setMaxLines(collapsed ? 1 : 10);
                break;
            case R.id.message_layout:
                AppManager.getInstance().jumpActivity(getActivity(), MyMessageAct.class, null);
                break;
            case R.id.today_welfare_image:
            {
                iTaskSginInPresenter.querySginIn();
                // Marks this sign-in query as started by the user, so querySginIn shows the popup
                // whatever today's sign state is.
                signShow = true;
            }
                break;
            case R.id.like_layout:
            {
                AppManager.getInstance().jumpActivity(getActivity(), MyCollectAct.class, null);
            }
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after a settings or profile screen was opened; other resumes rely on
        // fetchData and resetData instead.
        if(needReloadData){
            needReloadData = false;
            myPresenter.doQueryUserInfo(null);
            myPresenter.doQueryUserScore();
        }
    }

    @Override
    public void fetchData() {
        myPresenter.doQueryUserInfo(null);
        myPresenter.doQueryUserScore();
    }

    @Override
    public void resetData() {
        myPresenter.doQueryUserScore();
    }

    @Override
    public void queryLoginUserInfoResylt(UserInfo userInfo) {
        // The result is kept for later screen extras before it is rendered.
        mUserInfo = userInfo;
        setUserInfor(userInfo);
    }

    @Override
    public void queryLoginUserScore(Integer userScore) {
        this.userScore.setText(userScore.toString());
    }

    @Override
    public void downloadImage(Bitmap bitmap) {
        // Both checks matter: the bitmap may be null, and userIcon becomes null once the bindings
        // are cleared, so a download that finishes late is dropped.
        if (bitmap != null && userIcon != null) {
            userIcon.setImageBitmap(bitmap);
        }
    }

    /**
     * Renders the profile text, location and gender icon, then asks the presenter for the avatar,
     * which arrives later through downloadImage.
     */
    private void setUserInfor(UserInfo userInfo) {
        userNickName.setText(userInfo.getNickName());
        userAds.setText(userInfo.getLaber());
        String location = userInfo.getProvince() + " " + userInfo.getCity() + " " + userInfo.getArea();
        // Missing parts are concatenated as the text null, so "Hubei null null" becomes "Hubei"
        // followed by two spaces.
        location = location.replaceAll("null", "");
        userLocate.setText(location);
        userLocate.setSelected(true);
        // Only the exact sex value 男 gets the user_sex icon; any other value, including null, gets
        // user_sex_w.
        if("男".equals(userInfo.getSex())) {
            userGenderIcon.setImageResource(R.mipmap.user_sex);
        }else {
            userGenderIcon.setImageResource(R.mipmap.user_sex_w);
        }

        if(userInfo.getImage() != null) {
            myPresenter.doDownloadImage(userInfo.getImage());
        }


    }

    @Override
    public void queryBannerListResylt(int code, List<BannerBean> banners) {

    }

    @Override
    public void querySginIn(int code, SginBean result) {
        // The popup shows when today isn't signed yet or when the tap flag is set; a null result
        // does nothing.
        if(result != null) {
            if(!result.getSignToday()||signShow){
                signShow = false;
                result.isNewPerson();
                taskSignInPopView = new TaskSignInPopView(mContext, "连续签到7天积分递增有惊喜", result, result.getSignToday(),
                        new TaskSignInPopView.OnClickListenr() {
                    @Override
                    public void onClick(int rewardNum, int rewardType) {

                        // Builds a body such as {"rewardNum":10,"rewardType":1} from the popup's
                        // choice and sends it through the sign-in presenter. A JSONException is
                        // only printed, and the body is sent as far as it got filled.
                        JSONObject j = new JSONObject();
                        try {
                            j.put("rewardNum",rewardNum);
                            j.put("rewardType",rewardType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        LogUtil.e(new Gson().toJson(j));
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"),j.toString());
                        iTaskSginInPresenter.reward(body);

                    }
                });
                // The popup is anchored to the root view reached from btn_exit and centred on it.
                taskSignInPopView.showAtLocation(btn_exit.getRootView(), Gravity.CENTER, 0, 0);

            }
        }

    }

    @Override
    public void reward(int code) {
        isSign = true;
    }
}
