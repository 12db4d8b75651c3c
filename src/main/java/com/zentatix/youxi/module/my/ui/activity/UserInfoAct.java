/*
 * Shows a user's profile: header details arrive through queryUserInfo, task counts through
 * queryUserProduction, and two RelatedProductionFragment pages in a ViewPager list that user's own
 * works and liked works. initBefore reads the user id from the intent and starts both queries;
 * initView builds the pages and the two channel tabs that setChannel and the listeners use. Tabs
 * and pager stay in step both ways: tapping a tab pages the pager, and paging highlights the tab.
 * Each page reports its item count through completedListener, which writes it into the first child
 * of that page's tab.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentatix.youxi.R;
import com.zentatix.youxi.adapter.TabFragmentPagerAdapter;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.my.contract.IUserInfoContract;
import com.zentatix.youxi.module.my.entity.ProductionSetBean;
import com.zentatix.youxi.module.my.presenter.UserInfoPresenterImpl;
import com.zentatix.youxi.module.my.ui.fragment.RelatedProductionFragment;
import com.zentatix.youxi.util.TextUtil;
import com.zentatix.youxi.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserInfoAct extends BaseActivity implements View.OnClickListener, IUserInfoContract.IUserInfoView {
    private static final String TAG = "UserInfoAct";
    @BindView(R.id.action_back)
    ImageView btnBack;
    @BindView(R.id.user_nickname_tv)
    TextView nickName;
    @BindView(R.id.user_av_iamge)
    CircleImageView userIcon;
    @BindView(R.id.complete_number)
    TextView completeTashTv;
    @BindView(R.id.in_process_number)
    TextView inProcessTaskTv;
    @BindView(R.id.score_number)
    TextView scoreNumberTv;
    @BindView(R.id.user_gender)
    ImageView userGender;
    @BindView(R.id.user_locate_tv)
    TextView userLocate;
    @BindView(R.id.add_tv)
    TextView userAds;
    @BindView(R.id.expand_all)
    ImageView expandAll;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.set_my)
    ViewGroup mySet;
    @BindView(R.id.set_loved)
    ViewGroup lovedSet;

    /**
     * Read from the intent extra key_user_id in initBefore and passed to both queries and both
     * pages; null if the extra is missing.
     */
    private String mUserId;
    private IUserInfoContract.IUserInfoPresenter mUserInfoPresenter;
    private List<Fragment> fragments;
    private RelatedProductionFragment myFragment;
    private RelatedProductionFragment likedFragment;

    private UserInfo mUserInfo;
    /**
     * Tab containers in page order, mySet at 0 and lovedSet at 1, so a tab's index is also its
     * pager position.
     */
    private List<ViewGroup> channels;

    /**
     * Shared by both pages; type picks which tab label to update, e.g. TYPE_LIKED_PRODUCTION with
     * number 12 writes "12 赞过" into lovedSet's first child, which must be a TextView.
     */
    RelatedProductionFragment.OnDataSetCompletedListener completedListener = new RelatedProductionFragment.OnDataSetCompletedListener() {
        @Override
        public void onCompleted(int type, int number) {
            String text = number + " ";
            TextView tv = null;
            if (type == RelatedProductionFragment.TYPE_MY_PRODUCTION) {//我的制作
                tv = (TextView) mySet.getChildAt(0);
                text += "作品";
            } else if (type == RelatedProductionFragment.TYPE_LIKED_PRODUCTION) {//喜欢
                tv = (TextView) lovedSet.getChildAt(0);
                text += "赞过";
            }
            Log.i(TAG, "onCompleted tv: " + tv + " text: " + text);
            // An unknown type leaves tv null and nothing is written; text is never empty because
            // it always starts with the number.
            if (tv != null && !TextUtil.isEmpty(text)) {
                tv.setText(text);
            }
        }
    };

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // inPage true only highlights the tab, since the pager is already on this page.
            setChannel(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    View.OnClickListener channelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The index follows the order of channels: set_my is 0 and set_loved is 1.
            int i = -1;
            if (v.getId() == R.id.set_my) {
                i = 0;
            } else if (v.getId() == R.id.set_loved) {
                i = 1;
            }
            setChannel(i, false);
        }
    };

    @Override
    protected void initBefore() {
        mUserId = getIntent().getStringExtra("key_user_id");
        Log.i(TAG, "mUserId: " + mUserId);
        mUserInfoPresenter = new UserInfoPresenterImpl(this);
        // Starts the profile query and the works query for this user, the latter with arguments 0
        // and 10; results come back in queryUserInfo and queryUserProduction.
        mUserInfoPresenter.doQueryUserInfo(mUserId);
        mUserInfoPresenter.doQueryUserProduction(0, 10, mUserId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_info;
    }


    @Override
    protected void initView() {
        btnBack.setOnClickListener(this);
        expandAll.setOnClickListener(this);
        userAds.setOnClickListener(this);
        fragments = new ArrayList<>();
        // setType and setUserId return the fragment, so each page is configured in one chained
        // expression.
        myFragment = new RelatedProductionFragment().setType(RelatedProductionFragment.TYPE_MY_PRODUCTION).setUserId(mUserId);
        likedFragment = new RelatedProductionFragment().setType(RelatedProductionFragment.TYPE_LIKED_PRODUCTION).setUserId(mUserId);

        myFragment.setmCompletedListener(completedListener);
        likedFragment.setmCompletedListener(completedListener);
        fragments.add(myFragment);
        fragments.add(likedFragment);

        channels = new ArrayList<>();
        channels.add(mySet);
        channels.add(lovedSet);
        for (View v : channels) {
            v.setOnClickListener(channelClickListener);
        }

        // The adapter serves pages in list order, so position 0 is the works page and 1 the liked
        // page, matching channels.
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(pageChangeListener);
    }

    /**
     * Clears every tab's background and sets channel_selected_bg on the tab at position; for a tab
     * tap (inPage false) it also scrolls the pager there unless it is already on that page.
     */
    private void setChannel(int position, boolean inPage) {

        if (position >= 0) {
            ViewGroup v = channels.get(position);
            for (ViewGroup view : channels) {
                view.setBackground(null);
            }
            v.setBackgroundResource(R.drawable.channel_selected_bg);
        }
        if (!inPage) {
            if (viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position, true);
            }
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void queryUserInfo(int code, UserInfo bean) {
        Log.i(TAG, "queryUserInfo: " + bean);
        mUserInfo = bean;
        updateUserInfo();
    }

    @Override
    public void queryUserProduction(int code, ProductionSetBean bean) {
        // Only the two task counts are shown here; the video lists in bean are just logged.
        completeTashTv.setText(bean.getFinishTaskCounts() + "");
        inProcessTaskTv.setText(bean.getOngoingTaskCounts() + "");
        logResult(bean);
    }

    private void updateUserInfo() {
        // A null bean leaves the header as laid out.
        if (mUserInfo != null) {
            // An empty nickname keeps the text already shown.
            if (!TextUtil.isEmpty(mUserInfo.getNickName())) {
                nickName.setText(mUserInfo.getNickName());
            }
            userAds.setText(mUserInfo.getLaber());
            // Missing parts print as "null" when concatenated and replaceAll strips them, e.g.
            // province 浙江 with null city and area gives "浙江 null null", shown as "浙江  ".
            String loc = mUserInfo.getProvince() + " " +  mUserInfo.getCity() + " " + mUserInfo.getArea();
            loc = loc.replaceAll("null", "");
            userLocate.setText(loc);
            // Selecting the TextView lets marquee scrolling run when the layout sets marquee
            // ellipsizing.
            userLocate.setSelected(true);
            scoreNumberTv.setText(mUserInfo.getScore() + "");
            // Only the exact value 男 gets the user_sex icon; any other value, null included, gets
            // user_sex_w.
            if ("男".equals(mUserInfo.getSex())) {
                userGender.setImageResource(R.mipmap.user_sex);
            } else {
                userGender.setImageResource(R.mipmap.user_sex_w);
            }
            // With no image URL the avatar keeps its layout image; otherwise splash_img_1 shows
            // while loading and on error.
            if (mUserInfo.getImage() != null) {
                Glide.with(mContext).asBitmap().load(mUserInfo.getImage())
                        .apply(new RequestOptions()
                                .error(mContext.getResources().getDrawable(R.mipmap.splash_img_1))
                                .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_1)))
                        .into(userIcon);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.add_tv:
            case R.id.expand_all:
                // Both the label and the expand icon toggle it: a max of 10 lines counts as
                // expanded and collapses to 1, any other value expands to 10.
                boolean expanded = userAds.getMaxLines() == 10;
                userAds.setMaxLines(expanded?1:10);
                break;
        }
    }

    /**
     * Logs the description of each shot video and the id of each liked video, e.g. "shoot:[a,b,],
     * like:[7,]".
     */
    private void logResult(ProductionSetBean bean) {
        StringBuilder sb = new StringBuilder();
        sb.append("shoot:[");
        for (VideoBean video : bean.getShootingWorkList().getResult()) {
            sb.append(video.getDescription()).append(",");
        }
        sb.append("], like:[");
        for (VideoBean video : bean.getLikesList().getResult()) {
            sb.append(video.getId()).append(",");
        }
        sb.append("]");
        Log.i(TAG, sb.toString());
    }

}
