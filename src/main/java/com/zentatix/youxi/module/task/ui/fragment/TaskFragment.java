/*
 * Runs a task screen with a banner carousel, a paged task list under pull-to-refresh and
 * load-more, and a daily sign-in popup. It is the view for three presenters, which initView
 * creates and which report back through queryBannerListResylt, queryList, querySginIn and reward.
 * fetchData requests banners, starts an auto refresh and asks for sign-in status. The refresh
 * handler resets pageNow to 1, empties taskList and requests page 1. Each load-more requests the
 * page in pageNow while it does not exceed the pageCount from the last response. Responses fill
 * the banner, append to the shared taskList shown by the adapter, open the popup or confirm the
 * reward.
 */
package com.zentatix.youxi.module.task.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.google.gson.Gson;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseLazyLoadFragment;
import com.zentatix.youxi.module.shop.adapter.BannerImageLoader;
import com.zentatix.youxi.module.shop.contract.IShopMainContract;
import com.zentatix.youxi.module.shop.entity.BannerBean;
import com.zentatix.youxi.module.shop.presenter.ShopPresenterImpl;
import com.zentatix.youxi.module.task.adapter.TaskDataRvAdapter;
import com.zentatix.youxi.module.task.contract.ITaskDataListContract;
import com.zentatix.youxi.module.task.contract.ITaskSginInContract;
import com.zentatix.youxi.module.task.entity.SginBean;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.zentatix.youxi.module.task.presenter.TaskDataListPresenterImpl;
import com.zentatix.youxi.module.task.presenter.TaskSginInPresenterimpl;
import com.zentatix.youxi.util.LogUtil;
import com.zentatix.youxi.views.task.TaskSignInPopView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskFragment extends BaseLazyLoadFragment implements View.OnClickListener, IShopMainContract.IShopMainView, ITaskDataListContract.ITaskDataListView, ITaskSginInContract.ITaskSginInView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView myRecyclerView;
    @BindView(R.id.layout_empty)
    RelativeLayout layout_empty;
    @BindView(R.id.free_task)
    ImageView free_task;

    IShopMainContract.IShopMainPresenter iShopMainPresenter;
    ITaskDataListContract.ITaskDataListPresenter iTaskDataListPresenter;
    ITaskSginInContract.ITaskSginInPresenter iTaskSginInPresenter;
    TaskDataRvAdapter taskDataRvAdapter;

    /**
     * Handed to taskDataRvAdapter in initRecyclerview; each change here is followed by
     * notifyDataSetChanged. Refresh clears it and every list response appends its page, so it
     * holds all pages loaded since the last refresh.
     */
    List<TaskListBean.Result> taskList = new ArrayList<>();

    /**
     * Created with the looper of the thread that builds the fragment; it delays the refresh and
     * load-more work by 1000 ms.
     */
    Handler mHandler = new Handler();

    /**
     * Next page number to request; queryTaskList increments it right after sending, so it runs one
     * ahead of the last page asked for.
     */
    private int pageNow = 1;
    /**
     * Total pages from the latest list response. It stays 0 until a response arrives, so a
     * load-more before then only shows the last-page toast.
     */
    private int pageCount;


    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initView() {
        // Each presenter gets this fragment as its view; they must exist before fetchData or a
        // click uses them.
        iShopMainPresenter = new ShopPresenterImpl(this);
        iTaskDataListPresenter = new TaskDataListPresenterImpl(this);
        iTaskSginInPresenter = new TaskSginInPresenterimpl(this);
        initRecyclerview();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Resetting pageNow and clearing the list before queryTaskList makes page 1
                // replace the old rows instead of being appended to them.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNow = 1;
                        taskList.clear();
                        taskDataRvAdapter.notifyDataSetChanged();
                        queryTaskList(pageNow);
                        // The spinner is closed as soon as the request is handed off, not when the
                        // response arrives.
                        refresh.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with pageCount 3, pages 2 and 3 load, then pageNow becomes 4 and
                        // further pulls only show the last-page toast.
                        if (pageNow > 0 && pageNow <= pageCount) {
                            queryTaskList(pageNow);
                        } else {
                            ToastUtil.toast("已是最后一页");
                        }
                        refresh.finishLoadMore();
                    }
                }, 1000);
            }
        });
        refreshLayout.setEnableLoadMore(true);
    }

    private void initRecyclerview() {
        // The adapter shares taskList, so queryList only needs to add to the list and notify.
        taskDataRvAdapter = new TaskDataRvAdapter(mContext, taskList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        myRecyclerView.setLayoutManager(linearLayoutManager);
        myRecyclerView.setAdapter(taskDataRvAdapter);
        taskDataRvAdapter.setOnClickListenr(new TaskDataRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(View v, String data) {

            }
        });
    }

    /**
     * Shows the given items with an image loader, auto-play every 5000 ms, and a circle indicator
     * centred under the images.
     */
    private void reqBanner(List<BannerBean> bannerBeans) {
        //设置图片和图片加载器
        banner.setImages(bannerBeans);
        banner.setImageLoader(new BannerImageLoader());
        //设置轮播是否可以自动循环
        banner.isAutoPlay(true);
        //设置轮播样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * A tap re-queries sign-in status and sets signShow, so querySginIn opens the popup even if
     * the user has already signed in today.
     */
    @Override
    @OnClick(R.id.free_task)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.free_task:
                iTaskSginInPresenter.querySginIn();
                signShow = true;
                break;
        }
    }

    @Override
    public void queryBannerListResylt(int code, List<BannerBean> data) {
        // The banner is only touched on code 200 and while the fragment is attached to an
        // activity.
        if (code == 200) {
            if (getActivity() != null) {
                reqBanner(data);
            }
        }
    }

    @Override
    public void fetchData() {
        // autoRefresh starts the refresh animation and runs the refresh listener set in initData,
        // so the first page is loaded through the same path as a manual pull.
        iShopMainPresenter.doQueryBannerListResylt(3);
        refreshLayout.autoRefresh();
        iTaskSginInPresenter.querySginIn();
    }

    @Override
    public void resetData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void queryScore(int code, String data) {

    }

    /**
     * code is ignored; a null response leaves both the list and pageCount unchanged. The empty
     * view appears only when the accumulated list is still empty, for example after a refresh
     * clears it and page 1 returns no results. layout_empty is null-checked because views can be
     * unbound by then.
     */
    @Override
    public void queryList(int code, TaskListBean data) {
        if (data != null) {
            pageCount = data.getPages();
            taskList.addAll(data.getResult());
            taskDataRvAdapter.notifyDataSetChanged();
            if (taskList.size() < 1 && layout_empty != null) {
                layout_empty.setVisibility(View.VISIBLE);
            } else if (layout_empty != null) {
                layout_empty.setVisibility(View.GONE);
            }

        }
    }

    private TaskSignInPopView taskSignInPopView;
    /**
     * Set by a tap on free_task and cleared once the popup opens, so it forces just one popup.
     */
    boolean signShow;
    boolean isSign;

    @Override
    public void querySginIn(int code, SginBean data) {
        if (data != null) {
            // Example: not signed today, so the popup shows. Signed today and reached from
            // fetchData with signShow false, so no popup. Signed today after a tap, so the popup
            // shows.
            if (!data.getSignToday() || signShow) {
                signShow = false;
                data.isNewPerson();
                taskSignInPopView = new TaskSignInPopView(mContext, "连续签到7天积分递增有惊喜", data, data.getSignToday(), new TaskSignInPopView.OnClickListenr() {
                    @Override
                    public void onClick(int rewardNum, int rewardType) {
                        // The chosen reward is sent to the presenter as a JSON body with rewardNum
                        // and rewardType.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("rewardNum", rewardNum);
                            jsonObject.put("rewardType", rewardType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        LogUtil.e(new Gson().toJson(jsonObject));
                        RequestBody body
                                = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                        iTaskSginInPresenter.reward(body);
                    }
                });
                // Centred on the root view of the window that holds the banner.
                taskSignInPopView.showAtLocation(banner.getRootView(), Gravity.CENTER, 0, 0);
            }
        }
    }

    @Override
    public void reward(int code) {
        // Only code 200 shows the success toast and sets isSign.
        if (code == 200) {
            ToastUtil.toast("签到成功");
            isSign = true;
        }
    }

    /**
     * Sends the page number with a fixed pageSize of 10, then advances pageNow at once rather than
     * when the response arrives. Example: a refresh calls queryTaskList(1) and leaves pageNow at 2
     * for the next load-more.
     */
    private void queryTaskList(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(new Gson().toJson(jsonObject));
        RequestBody requestBody
                = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        iTaskDataListPresenter.queryList(requestBody);
        pageNow++;
    }
}
