/*
 * Shows a paged vertical list of UserBillBean results for one status, ten per request, with
 * pull-to-refresh and load-more. The status sent with each request is the index argument given to
 * newInstance. fetchData and resetData both start an automatic refresh. The listeners wait one
 * second on mHandler and then call queryUserBillList, which appends returned items to orderList,
 * the list the adapter shows. pageNow advances when a request is sent and falls back if the page
 * does not arrive, and pageCount holds the page total from the last successful response.
 */
package com.zentatix.youxi.module.shop.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.zentatix.youxi.module.shop.adapter.ShopMyOderItemRvAdapter;
import com.zentatix.youxi.module.shop.entity.UserBillBean;
import com.zentatix.youxi.network.api.ShopMainService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ShopMyOrderItemFragment extends BaseLazyLoadFragment{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView myRecyclerView;
    @BindView(R.id.layout_empty)
    RelativeLayout layout_empty;
    ShopMyOderItemRvAdapter shopMyOderItemRvAdapter;
    /**
     * The adapter holds this same list object. Refresh clears it in place and each page is
     * appended.
     */
    List<UserBillBean.Result> orderList=new ArrayList<>();
    Handler mHandler=new Handler();
    /**
     * The next page to request. It starts at 1 and a refresh sets it back to 1.
     */
    private int pageNow=1;
    private int pageCount;
    private boolean isStop;

    /**
     * 生成Fragment实例
     * @param index Fragment的序列号
     */
    public static ShopMyOrderItemFragment newInstance(int index) {

        ShopMyOrderItemFragment fragment = new ShopMyOrderItemFragment();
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
    protected void initView() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reset comes before the request so page 1 replaces the old rows. The
                        // adapter is notified right after the clear so it never refers to
                        // positions past the emptied list.
                        pageNow=1;
                        orderList.clear();
                        shopMyOderItemRvAdapter.notifyDataSetChanged();
                        queryUserBillList(pageNow);
                        // Ends the refresh animation when the request is queued, not when it
                        // completes.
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
                        // pageNow is already one past the last page requested, so paging stops
                        // once it exceeds the page count; pageCount is 0 until the first response
                        // arrives.
                        if(pageNow>0 && pageNow<=pageCount){
                            queryUserBillList(pageNow);
                        }else {
                            ToastUtil.toast("已是最后一页");
                        }
                        refresh.finishLoadMore();
                    }
                },1000);
            }
        });
        refreshLayout.setEnableLoadMore(true);
        // The adapter is created here in initView, right after the listeners whose runnables use
        // it.
        initRecyclerview();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void fetchData() {
        // autoRefresh fires the onRefresh listener, so the first load goes through the same reset
        // path as a pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void resetData() {
        // Reloads from page 1, dropping everything loaded so far.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    private void initRecyclerview() {
        shopMyOderItemRvAdapter=new ShopMyOderItemRvAdapter(mContext,orderList);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecyclerView.setLayoutManager(manager);
        myRecyclerView.setAdapter(shopMyOderItemRvAdapter);
        shopMyOderItemRvAdapter.setOnClickListenr(new ShopMyOderItemRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(View view, String value) {
            }
        });
    }

    private void  queryUserBillList(final int pageNum){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",10);
            // getArguments() is null for an instance not made through newInstance. The exception
            // that follows is caught below and no request is sent.
            jsonObject.put("status",getArguments().get("index"));
            // Gson serializes the JSONObject through its internal nameValuePairs map. Reparsing
            // that output and reading nameValuePairs as a string gives the plain object, for
            // example {"pageNum":1,"pageSize":10,"status":1}.
            String json = new Gson().toJson(jsonObject).toString();
            JSONObject jsonObject1=new JSONObject(json);
            String data = jsonObject1.getString("nameValuePairs");
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
            // Incremented only after the body is built, so a failure above leaves the page number
            // unchanged.
            pageNow=pageNow+1;
            Call<HttpResult<UserBillBean>> call = RDClient.getService(ShopMainService.class).queryUserBillList(body);
            NetworkUtil.showCutscenes(call);
            call.enqueue(new RequestCallBack<HttpResult<UserBillBean>>() {
                @Override
                public void onSuccess(Call<HttpResult<UserBillBean>> call, Response<HttpResult<UserBillBean>> response) {
                    // A null data field leaves the list and the page count unchanged, and the
                    // page is asked for again by the next load-more.
                    if(response.body().getData()!=null){
                        // Overwritten on each success. Load-more stops once pageNow passes it.
                        pageCount=response.body().getData().getPages();
                        orderList.addAll(response.body().getData().getResult());
                        shopMyOderItemRvAdapter.notifyDataSetChanged();

                        // The view binding's unbind sets layout_empty to null, so a late response
                        // skips the toggle.
                        if(layout_empty != null) {
                            if(orderList.size()<1) {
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
                    super.onFailed(call, response);
                    // Rolling back lets the next load-more ask for the same page after a failed
                    // call.
                    pageNow = pageNum;
                }

                @Override
                public void onFailure(Call<HttpResult<UserBillBean>> call, Throwable t) {
                    super.onFailure(call, t);
                    pageNow = pageNum;
                }
            });
        } catch (Exception e) {
            // Errors before enqueue are only printed, and pageNow stays where it was.
            e.printStackTrace();
        }
    }
}
