/*
 * Shows one tab of the user's tasks, filtered by the index argument that is sent to the server as
 * status, with pull-to-refresh and paged load-more. newInstance stores index in the arguments;
 * fetchData and queryMyTaskList read it back, so instances must come from newInstance or
 * getArguments() is null. initView creates the presenter and sets refresh handlers, delayed by 500
 * ms, that reset or advance pageNow. Responses come back through queryList, which updates
 * pageCount and appends to the taskList shown by the adapter.
 */
package com.zentatix.youxi.module.task.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.google.gson.Gson;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseLazyLoadFragment;
import com.zentatix.youxi.module.task.adapter.TaskMyTaskItemRvAdapter;
import com.zentatix.youxi.module.task.contract.ITaskMyTaskListContract;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.zentatix.youxi.module.task.presenter.TaskMyTaskListPresenterImpl;
import com.zentatix.youxi.util.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskMyTaskItemFragment extends BaseLazyLoadFragment implements ITaskMyTaskListContract.ITaskMyTaskListView {

    @BindView(R.id.recycler_view)
    RecyclerView myRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layout_empty;

    ITaskMyTaskListContract.ITaskMyTaskListPresenter iTaskMyTaskListPresenter;
    TaskMyTaskItemRvAdapter taskMyTaskItemRvAdapter;

    /**
     * Shared with taskMyTaskItemRvAdapter; a refresh empties it and each response adds one page.
     */
    List<TaskListBean.Result> taskList = new ArrayList<>();

    Handler mHandler = new Handler();

    private int pageNow = 1;
    /**
     * Stays 0 until the first response, so a load-more before then only shows the last-page toast.
     */
    private int pageCount;

    public static TaskMyTaskItemFragment newInstance(int index) {
        TaskMyTaskItemFragment fragment = new TaskMyTaskItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_my_order;
    }


    @Override
    public void fetchData() {
        // autoRefresh runs the refresh listener set in initView, which loads page 1 for this tab's
        // status.
        refreshLayout.autoRefresh();
        LogUtil.e("111111111111111111111fetchData  index " + getArguments().getInt("index"));
    }

    @Override
    public void resetData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        iTaskMyTaskListPresenter = new TaskMyTaskListPresenterImpl(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting the page and clearing the rows first makes the refreshed page
                        // 1 replace the old content.
                        pageNow = 1;
                        taskList.clear();
                        taskMyTaskItemRvAdapter.notifyDataSetChanged();
                        queryMyTaskList(pageNow);
                        // Closes the spinner once the request is sent, not when the response
                        // arrives.
                        refresh.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNow runs one ahead of the last requested page, so requests stop
                        // after page pageCount has been sent.
                        if (pageNow > 0 && pageNow <= pageCount) {
                            queryMyTaskList(pageNow);
                        } else {
                            ToastUtil.toast("已是最后一页");
                        }
                        refresh.finishLoadMore();
                    }
                }, 500);
            }
        });
        refreshLayout.setEnableLoadMore(true);
        // The adapter is created here, before any delayed refresh runs and calls
        // notifyDataSetChanged on it.
        initRecyclerview();
    }

    private void initRecyclerview() {
        taskMyTaskItemRvAdapter = new TaskMyTaskItemRvAdapter(mContext, taskList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        myRecyclerView.setLayoutManager(linearLayoutManager);
        myRecyclerView.setAdapter(taskMyTaskItemRvAdapter);
        taskMyTaskItemRvAdapter.setOnClickListenr(new TaskMyTaskItemRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(View v, String data) {

            }
        });
    }

    /**
     * Example: newInstance(2) and a refresh send {"pageNum":1,"pageSize":10,"status":2}, then
     * leave pageNow at 2. pageNow advances when the request is sent, not when it completes.
     */
    private void queryMyTaskList(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
            jsonObject.put("status", getArguments().get("index"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(new Gson().toJson(jsonObject));
        RequestBody requestBody
                = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        iTaskMyTaskListPresenter.queryList(requestBody);
        pageNow++;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    /**
     * code is ignored and a null bean changes nothing. The empty view shows only while the
     * accumulated list is empty, and only if the views are still bound.
     */
    @Override
    public void queryList(int code, TaskListBean bean) {
        if (bean != null) {
            pageCount = bean.getPages();
            taskList.addAll(bean.getResult());
            taskMyTaskItemRvAdapter.notifyDataSetChanged();
            if (layout_empty != null) {
                if (taskList.size() < 1) {
                    layout_empty.setVisibility(View.VISIBLE);
                } else {
                    layout_empty.setVisibility(View.GONE);
                }
            }
        }
    }
}
