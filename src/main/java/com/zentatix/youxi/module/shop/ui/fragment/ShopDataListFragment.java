/*
 * Shows a paged two-column grid of UserBillBean results, ten per request, with pull-to-refresh and
 * load-more. fetchData starts an automatic refresh. The refresh and load-more listeners each wait
 * one second on mHandler and then call queryBillList, which sends the page request and appends the
 * returned items to ticketList, the list the adapter displays. pageNow and pageCount are shared
 * between the listeners and the request callbacks: pageNow advances when a request is sent and
 * falls back if the page does not arrive, and pageCount comes from the last successful response.
 */
package com.zentatix.youxi.module.shop.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.google.gson.Gson;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseLazyLoadFragment;
import com.zentatix.youxi.module.shop.adapter.ShopDataRvAdapter;
import com.zentatix.youxi.module.shop.entity.UserBillBean;
import com.zentatix.youxi.network.api.ShopMainService;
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

import retrofit2.Call;
import retrofit2.Response;

public class ShopDataListFragment extends BaseLazyLoadFragment{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView myRecyclerView;
    @BindView(R.id.layout_empty)
    RelativeLayout layout_empty;
    ShopDataRvAdapter shopDataRvAdapter;
    /**
     * Refresh clears this list and each successful page is appended to it, so its size is the
     * number of items shown.
     */
    List<UserBillBean.Result> ticketList=new ArrayList<>();
    /**
     * Runs the refresh and load-more work 1000 ms after the gesture, on the looper of the thread
     * that created the fragment.
     */
    Handler mHandler=new Handler();
    /**
     * The next page to request. It starts at 1 and a refresh sets it back to 1.
     */
    private int pageNow=1;
    /**
     * The page total from the last response that had data. It stays 0 until one arrives, so a
     * load-more before then only shows the last-page toast.
     */
    private int pageCount;

    /**
     * 生成Fragment实例
     * @param index Fragment的序列号
     */
    public static ShopDataListFragment newInstance(int index) {

        ShopDataListFragment fragment = new ShopDataListFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments bundle, which the framework restores when it recreates the
        // fragment.
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_data_list;
    }

    @Override
    protected void initView() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reset comes before the request so page 1 replaces the old list
                        // instead of being appended to it. Notifying right after the clear keeps
                        // the adapter from pointing at positions that no longer exist.
                        pageNow=1;
                        ticketList.clear();
                        shopDataRvAdapter.notifyDataSetChanged();
                        queryBillList(pageNow);
                        // Ends the refresh animation as soon as the request is queued, not when
                        // its response arrives.
                        refresh.finishRefresh();
                    }
                },1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refresh) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNow was already incremented by the previous request, so with
                        // pageCount 3 the pages requested are 1, 2, 3, and the toast appears once
                        // pageNow reaches 4.
                        if(pageNow>0 && pageNow<=pageCount){
                            queryBillList(pageNow);
                        }else {
                            ToastUtil.toast("已是最后一页");
                        }
                        // Called on both branches, so the load-more footer is dismissed whether or
                        // not a page was requested.
                        refresh.finishLoadMore();
                    }
                },1000);
            }
        });
        refreshLayout.setEnableLoadMore(true);

    }

    @Override
    protected void setListener() {

    }


    @Override
    public void fetchData() {
        // autoRefresh plays the pull animation and fires the onRefresh listener set in initView,
        // so the first load goes through the same reset path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void resetData() {

    }

    @Override
    protected void initData(Bundle bundle) {

        initRecyclerview();
    }

    /**
     * The adapter keeps a reference to ticketList, so the list is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private void initRecyclerview() {
        shopDataRvAdapter=new ShopDataRvAdapter(mContext,ticketList);
        // Two columns, scrolling vertically.
        GridLayoutManager manager=new GridLayoutManager(mContext,2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecyclerView.setLayoutManager(manager);
        myRecyclerView.setAdapter(shopDataRvAdapter);
        shopDataRvAdapter.setOnClickListenr(new ShopDataRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(View view, String value) {
            }
        });
    }

    /**
     * Requests one page of ten bills and appends the results to ticketList.
     */
    private void  queryBillList(final int pageNum){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Incremented at send time so that a load-more during an in-flight request asks for the
        // next page. A page that does not arrive sets it back, so the next load-more asks again.
        pageNow=pageNow+1;
        LogUtil.e(new Gson().toJson(jsonObject));
        // The Gson tree of the JSONObject wraps its entries in a nameValuePairs member, and only
        // that inner object is sent, for example {"pageNum":2,"pageSize":10}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJsonTree(jsonObject).getAsJsonObject().get("nameValuePairs").toString());
        Call<HttpResult<UserBillBean>> call = RDClient.getService(ShopMainService.class).queryBillList(body);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<UserBillBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserBillBean>> call, Response<HttpResult<UserBillBean>> response) {
                // A response with null data leaves the list, the page count and the empty view
                // unchanged, and the page is asked for again.
                if(response.body().getData()!=null){
                    // Overwritten on every success, so the load-more bound follows the latest page
                    // total.
                    pageCount = response.body().getData().getPages();
                    ticketList.addAll(response.body().getData().getResult());
                    shopDataRvAdapter.notifyDataSetChanged();

                    // The view binding's unbind sets layout_empty to null, so a response that
                    // arrives after that skips the empty-view toggle.
                    if(layout_empty != null) {
                        // Checked after the append, so the empty view shows only while nothing at
                        // all has been loaded.
                        if(ticketList.size()<1) {
                            layout_empty.setVisibility(View.VISIBLE);
                        }else {
                            layout_empty.setVisibility(View.GONE);
                        }
                    }
                }else {
                    pageNow = pageNum;
                }
            }

            @Override
            public void onFailed(Call<HttpResult<UserBillBean>> call, Response<HttpResult<UserBillBean>> response) {
                // The base callback's handling runs before the page number is rolled back.
                super.onFailed(call, response);
                pageNow = pageNum;
            }

            @Override
            public void onFailure(Call<HttpResult<UserBillBean>> call, Throwable t) {
                super.onFailure(call, t);
                pageNow = pageNum;
            }
        });
    }
}
