/*
 * Shows the user's collected videos in a two-column grid and pages through them with
 * pull-to-refresh and pull-up load-more. A refresh resets pageNow to 1, empties collectList and
 * asks for page 1. A load-more asks for pageNow while it is within pageCount. queryCollectList
 * builds a JSON body with the page number and a fixed page size of 10, hands it to the presenter
 * and advances pageNow. The presenter answers through collectionInfo, which stores the page count,
 * appends the page to the list the adapter renders and toggles the empty view.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.google.gson.Gson;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.my.adapter.CollectDataRvAdapter;
import com.zentatix.youxi.module.my.contract.IMyCollectContract;
import com.zentatix.youxi.module.my.entity.CollectBean;
import com.zentatix.youxi.module.my.presenter.MyCollectPresenterImpl;
import com.zentatix.youxi.util.LogUtil;
import com.veltatix.shot.edit.view.CustomTitleBar;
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

/**
 * Class Des:我的收藏
 */
public class MyCollectAct extends BaseActivity implements IMyCollectContract.IMyCollectView {

    @BindView(R.id.title_bar)
    CustomTitleBar title_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView myRecyclerView;
    @BindView(R.id.layout_empty)
    RelativeLayout layout_empty;
    CollectDataRvAdapter collectDataRvAdapter;
    IMyCollectContract.IMyCollectPresenter iMyCollectPresenter;
    List<VideoBean> collectList = new ArrayList<>();
    Handler mHandler = new Handler();
    /**
     * The next page to request, counted from 1; queryCollectList advances it after each request.
     */
    private int pageNow=1;
    /**
     * Total pages from the latest collectionInfo. Load-more asks only while pageNow <= pageCount:
     * with 3 pages, the refresh fetches page 1, load-more fetches pages 2 and 3 and leaves pageNow
     * at 4, and further pulls only show the last-page toast.
     */
    private int pageCount;


    @Override
    protected int getLayoutId() {
        return R.layout.act_my_collect;
    }

    @Override
    protected void initView() {
        title_bar.setTextCenter("收藏");
        iMyCollectPresenter = new MyCollectPresenterImpl(this);

        initRecyclerview();

    }

    @Override
    protected void loadData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // The work runs 1000 ms later on this handler's thread. The list is emptied and
                // the adapter notified before page 1 is requested, because collectionInfo only
                // appends. finishRefresh is called right after the request is handed to the
                // presenter, not from collectionInfo.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNow = 1;
                        collectList.clear();
                        collectDataRvAdapter.notifyDataSetChanged();
                            queryCollectList(pageNow);
                        refresh.finishRefresh();
                    }
                }, 1000);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refresh) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 在这里执行上拉加载动作
                        if (pageNow > 0 && pageNow <= pageCount) {
                            // queryCollectList already advances pageNow
                            queryCollectList(pageNow);
                        } else {
                            // Shown when pageNow has passed the page count, or when no response
                            // has set pageCount yet.
                            ToastUtil.toast("已是最后一页");
                        }
                        refresh.finishLoadMore();
                    }
                }, 1000);

            }
        });
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onResume(){
        super.onResume();
        if (refreshLayout !=null){
            // Fires the refresh listener, so the list reloads from page 1 on every resume; the
            // null check skips this when the view field is not bound.
            refreshLayout.autoRefresh();
        }
    }

    private void initRecyclerview() {
        collectDataRvAdapter = new CollectDataRvAdapter(mContext, collectList);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        myRecyclerView.setLayoutManager(manager);
        myRecyclerView.setAdapter(collectDataRvAdapter);
        collectDataRvAdapter.setOnClickListenr(new CollectDataRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(View view, String text) {
            }
        });
    }

    private void queryCollectList(int pageNum) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(new Gson().toJson(object));
        // Gson reflects over the JSONObject's fields, and Android's JSONObject keeps its entries
        // in a map field named nameValuePairs, so this member serializes to a plain JSON object
        // holding pageNum and pageSize.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJsonTree(object).getAsJsonObject().get("nameValuePairs").toString());
        iMyCollectPresenter.collectionInfo(requestBody);
        // Advanced here for every caller, so the refresh handler passes 1 and load-more passes
        // pageNow without changing it.
        pageNow++;
    }
    @Override
    public void collectionInfo(int code, CollectBean bean) {
        // bean and its result list must be non-null; results are appended, so the clear in the
        // refresh handler keeps a reload from duplicating items.
        pageCount =  bean.getPages();
        collectList.addAll(bean.getResult());
        collectDataRvAdapter.notifyDataSetChanged();

        if (layout_empty != null) {
            if (collectList.size() < 1) {
                layout_empty.setVisibility(View.VISIBLE);
            } else {
                layout_empty.setVisibility(View.GONE);

            }
        }
    }
}
