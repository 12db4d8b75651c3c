/*
 * Runs the home screen: three video channels shown in a ViewPager with clickable header tabs, plus
 * a welfare button that opens a sign-in popup. initView builds the three channel fragments, and
 * each reports result pages back through a listener that merges them into videosMap. setChannel
 * keeps the header styling, the pager position and mCurrentChannel in step, then
 * updateCurrentVideos broadcasts the current channel's list. The welfare button asks the presenter
 * for sign-in state; querySginIn shows the popup, and the popup's claim posts a JSON reward body
 * through the same presenter. loadMore and refresh forward to the fragment of the current channel.
 */
package com.zentatix.youxi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zentatix.youxi.R;
import com.zentatix.youxi.adapter.TabFragmentPagerAdapter;
import com.zentatix.youxi.base.BaseFragment;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.home.entity.VideoResultBean;
import com.zentatix.youxi.module.home.ui.fragment.VideoChannelFragment;
import com.zentatix.youxi.module.task.contract.ITaskSginInContract;
import com.zentatix.youxi.module.task.entity.SginBean;
import com.zentatix.youxi.module.task.presenter.TaskSginInPresenterimpl;
import com.zentatix.youxi.util.LogUtil;
import com.zentatix.youxi.views.task.TaskSignInPopView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements View.OnClickListener, ITaskSginInContract.ITaskSginInView {

    private static final String TAG = HomeFragment.class.getSimpleName();
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.channel_suggest)
    ViewGroup channelSuggest;
    @BindView(R.id.channel_local)
    ViewGroup channelLocal;
    @BindView(R.id.channel_movie)
    ViewGroup channelMovie;
    @BindView(R.id.btn_welfare)
    View welfareBtn;

    /**
     * Headers in page order, so index i here is pager page i and fragments entry i.
     */
    private List<ViewGroup> channels;
    private TabFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    /**
     * Latest merged result per channel type reported by a fragment; updateCurrentVideos reads it
     * with mCurrentChannel as the key.
     */
    private Map<Integer, VideoResultBean> videosMap = new HashMap<>();
    /**
     * Always page index plus one once setChannel has run, which is what lets loadMore and refresh
     * index fragments with mCurrentChannel - 1.
     */
    private int mCurrentChannel = 1; // 1 - 3
    private boolean signShow;//是否由福利按钮点击触发签到弹窗展示
    private TaskSignInPopView taskSignInPopView;//签到弹窗
    private ITaskSginInContract.ITaskSginInPresenter iTaskSginInPresenter;
    private boolean isSign;//是否签到



    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hone;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // The presenter gets this fragment as its view, so the querySginIn and reward callbacks
        // below arrive here.
        iTaskSginInPresenter = new TaskSginInPresenterimpl(this);

        // The add order fixes the header indexes (suggest 0, local 1, movie 2), which must match
        // the onClick tags and the fragment order below.
        channels = new ArrayList<>();
        channels.add(channelSuggest);
        channels.add(channelLocal);
        channels.add(channelMovie);
        for (View view : channels) {
            view.setOnClickListener(this);
        }

        //福利中心点击监听
        welfareBtn.setOnClickListener(this);


        // Same order as channels, so page 0 is the suggest channel, page 1 local and page 2 movie.
        fragments = new ArrayList<>();
        VideoChannelFragment fragment1 = new VideoChannelFragment().setmChannelType(VideoChannelFragment.CHANNEL_SUGGEST);
        VideoChannelFragment fragment2 = new VideoChannelFragment().setmChannelType(VideoChannelFragment.CHANNEL_LOCAL);
        VideoChannelFragment fragment3 = new VideoChannelFragment().setmChannelType(VideoChannelFragment.CHANNEL_MOVIE);

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);


        for (Fragment item : fragments) {
            VideoChannelFragment f = (VideoChannelFragment) item;
            f.setListener(new VideoChannelFragment.ResultBeanChangeListener() {
                @Override
                public void resultBeanChanged(int mChannelType, VideoResultBean resultBean) {
                    // Merges pages: with a stored list and pageNum above 1, the new items are
                    // appended to the stored list object itself. Example: 10 held plus a page 2 of
                    // 10 stores a bean with 20 items. Page 1, or no earlier result, replaces the
                    // stored bean.
                    VideoResultBean rBean = null;
                    if (videosMap.containsKey(mChannelType)) {
                        rBean = videosMap.get(mChannelType);
                    }

                    if (rBean != null && rBean.getResult() != null && resultBean.getPageNum() > 1) {
                        List<VideoBean> list = rBean.getResult();
                        list.addAll(resultBean.getResult());
                        resultBean.setResult(list);
                    }
                    videosMap.put(mChannelType, resultBean);
                    // Runs for every channel's change, but only the current channel's list is
                    // broadcast.
                    updateCurrentVideos();
                }
            });
        }
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        // A limit of 2 keeps all three channels alive: each sets its views up only once.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // The listener is attached only afterwards, so this call triggers no setChannel;
        // mCurrentChannel keeps its initial 1 and no header is styled yet.
        viewPager.setCurrentItem(0);
        // Swipes come back through setChannel with fromPager true, so the pager is not moved a second
        // time.
        viewPager.setOnPageChangeListener(pageChangeListener);

    }

    @Override
    public void onClick(View v) {
        // Becomes the page index of the clicked header.
        int tag = -1;
        if (v.getId() == R.id.channel_suggest) {
            tag = 0;
        } else if (v.getId() == R.id.channel_local) {
            tag = 1;
        } else if (v.getId() == R.id.channel_movie) {
            tag = 2;
        } else if (v.getId() == R.id.btn_welfare) {
            iTaskSginInPresenter.querySginIn();
            // Lets the popup appear even when the user has already signed in today, because the
            // request came from the button.
            signShow = true;
            // The welfare button leaves the channel headers and pager as they are.
            return;
        }

        setChannel(tag, false);
    }

    /**
     * Styles the chosen header and syncs the pager; fromPager is true when the pager itself made the
     * change.
     */
    private void setChannel(int index, boolean fromPager) {
        // A negative index skips the header styling.
        if (index >= 0) {
            // Each header's first child is cast to TextView, so every header layout must start
            // with one.
            ViewGroup parent = channels.get(index);
            TextView currentTextView = (TextView) parent.getChildAt(0);

            // First resets every header to the unselected look (no background, 15sp grey), then
            // gives the chosen one the selected background and 18sp white.
            for (ViewGroup group : channels) {
                group.setBackground(null);

                TextView textView = (TextView) group.getChildAt(0);
                textView.setTextSize(15);
                textView.setTextColor(0xffd2d2d2);
            }

            parent.setBackgroundResource(R.drawable.channel_selected_bg);
            currentTextView.setTextSize(18);
            currentTextView.setTextColor(0xffffffff);
        }

        // Moves the pager only for header clicks, and only when it isn't already on that page.
        if (!fromPager && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, true);
        }

        // Example: index 2 gives channel 3.
        mCurrentChannel = index + 1;
        updateCurrentVideos();
    }

    /**
     * Only page selection matters; scroll progress and state are ignored.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Passing true restyles the headers without calling setCurrentItem back on the pager.
            setChannel(position, true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Sends nothing while the current channel has no result yet; otherwise the whole accumulated
     * list goes out as a Serializable extra.
     */
    private void updateCurrentVideos() {
        VideoResultBean resultBean = videosMap.get(mCurrentChannel);
        if (resultBean != null)
            mContext.sendBroadcast(new Intent("zentatix.action.SET_DATES").putExtra("current_videos", (Serializable) resultBean.getResult()));
    }

    /**
     * 签到回调接口
     * @param status
     * @param bean
     */
    @Override
    public void querySginIn(int status, SginBean bean) {
        // This reads bean not null and (not signed today or signShow), so bean is never null
        // inside.
        if (bean != null&&(bean.getSignToday()==false || signShow)){
            // Cleared so that later queries not started by the button show the popup only when
            // today's sign-in is missing.
            signShow = false;
            bean.isNewPerson();
            // The popup gets a fixed hint text, the bean, today's signed flag and a claim
            // listener.
            taskSignInPopView = new TaskSignInPopView(mContext
                    , "连续签到7天积分递增有惊喜"
                    , bean
                    , bean.getSignToday()
                    , new TaskSignInPopView.OnClickListenr() {
                @Override
                public void onClick(int rewardNum, int rewardType) {
                    // A failing put only prints the trace, and whatever keys were added are still
                    // sent.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("rewardNum", rewardNum);
                        jsonObject.put("rewardType", rewardType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LogUtil.e(new Gson().toJson(jsonObject));
                    // The reward fields go to the presenter as a JSON request body.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                    iTaskSginInPresenter.reward(requestBody);

                }
            });
            // The root view of a header serves as the anchor, and the popup is centred with no
            // offset.
            taskSignInPopView.showAtLocation(channelSuggest.getRootView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 签到领取回调接口
     * @param result
     */
    @Override
    public void reward(int result) {
        // Set whatever the result value is.
        isSign = true;
    }

    public void loadMore() {
        // Guards the fragments index: channel 3 maps to fragments entry 2, and anything outside 1
        // to 3 does nothing.
        if (mCurrentChannel < 1 || mCurrentChannel > 3) {
            return;
        }
        VideoChannelFragment fragment = (VideoChannelFragment) fragments.get(mCurrentChannel - 1);
        if (fragment != null) {
            fragment.loadMore();
        }
    }

    public void refresh() {
        if (mCurrentChannel < 1 || mCurrentChannel > 3) {
            return;
        }
        // Same mapping and guard as loadMore.
        VideoChannelFragment fragment = (VideoChannelFragment) fragments.get(mCurrentChannel - 1);
        if (fragment != null) {
            fragment.refresh();
        }
    }




}
