/*
 * Lists the user's messages in two vertical lists, one for today and one for older messages,
 * loaded page by page through pull-to-refresh and load-more. queryMessageList only builds a body
 * with the page number and a fixed page size of 10 and passes it to the presenter. The refresh and
 * load-more handlers choose the page and advance pageNow. The presenter answers through
 * messageInfo, which appends the page to messageList, splits it into todayMessages and
 * olderMessages for the two adapters and sets which sections and the empty view are visible.
 * loadData ends with an automatic refresh, so the first page loads when the screen opens.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jalvorix.wireless.tools.utils.DateUtil;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.google.gson.Gson;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.my.adapter.MessageDataRvAdapter;
import com.zentatix.youxi.module.my.contract.IMyMessageContract;
import com.zentatix.youxi.module.my.entity.MessageBean;
import com.zentatix.youxi.module.my.presenter.MyMessagePresenterImpl;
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
 * Class Des:消息
 */
public class MyMessageAct extends BaseActivity implements IMyMessageContract.IMyMessageView {

    @BindView(R.id.title_bar)
    CustomTitleBar title_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_new)
    RecyclerView recycler_new;
    @BindView(R.id.recycler_old)
    RecyclerView recycler_old;
    @BindView(R.id.layout_new)
    LinearLayout layout_new;
    @BindView(R.id.layout_old)
    LinearLayout layout_old;
    @BindView(R.id.layout_empty)
    RelativeLayout layout_empty;
    MessageDataRvAdapter messageDataRvAdapterNew;
    MessageDataRvAdapter messageDataRvAdapterOld;
    IMyMessageContract.IMyMessagePresenter iMyMessagePresenter;
    /**
     * Holds every result received; todayMessages and olderMessages back the two adapters.
     */
    List<MessageBean.Result> messageList = new ArrayList<>();
    List<MessageBean.Result> todayMessages = new ArrayList<>();
    List<MessageBean.Result> olderMessages = new ArrayList<>();
    Handler mHandler = new Handler();
    /**
     * The next page to request, counted from 1; the refresh and load-more handlers advance it, not
     * queryMessageList.
     */
    private int pageNow=1;
    /**
     * Total pages from the latest messageInfo, 0 until the first response; load-more asks only
     * while pageNow lies in 1..pageCount.
     */
    private int pageCount;


    @Override
    protected int getLayoutId() {
        return R.layout.act_my_message;
    }

    @Override
    protected void initView() {
        title_bar.setTextCenter("消息");
        iMyMessagePresenter = new MyMessagePresenterImpl(this);

        initRecyclerview();

    }

    @Override
    protected void loadData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // After a 1000 ms delay, all three lists are emptied and both adapters notified
                // before page 1 is requested, because messageInfo only appends. pageNow++ passes 1
                // and leaves pageNow at 2 for the first load-more. finishRefresh is called at
                // once, not when the response arrives.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNow = 1;
                        messageList.clear();
                        todayMessages.clear();
                        olderMessages.clear();
                        messageDataRvAdapterNew.notifyDataSetChanged();
                        messageDataRvAdapterOld.notifyDataSetChanged();
                            queryMessageList(pageNow++);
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
                            // Requests the current page, then advances. With pageCount 2, the
                            // refresh fetches page 1 and this fetches page 2, leaving pageNow at
                            // 3, after which further pulls only show the toast.
                            queryMessageList(pageNow);
                            pageNow = pageNow + 1;
                        } else {
                            ToastUtil.toast("已是最后一页");
                        }
                        refresh.finishLoadMore();
                    }
                }, 1000);

            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
    }

    private void initRecyclerview() {
        // Each adapter is built over its own split list, so messageList is not rendered by either
        // one; it only drives the empty check.
        messageDataRvAdapterNew = new MessageDataRvAdapter(mContext, todayMessages);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_new.setLayoutManager(manager);
        recycler_new.setAdapter(messageDataRvAdapterNew);
        messageDataRvAdapterNew.setOnClickListenr(new MessageDataRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(View view, String text) {
            }
        });
        messageDataRvAdapterOld = new MessageDataRvAdapter(mContext, olderMessages);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_old.setLayoutManager(manager1);
        recycler_old.setAdapter(messageDataRvAdapterOld);
        messageDataRvAdapterOld.setOnClickListenr(new MessageDataRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(View view, String text) {
            }
        });
    }

    private void queryMessageList(int pageNum) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(new Gson().toJson(object));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJsonTree(object).getAsJsonObject().get("nameValuePairs").toString());
        iMyMessagePresenter.messageInfo(requestBody);
    }

    @Override
    public void messageInfo(int code, MessageBean bean) {
        pageCount = bean.getPages();
        messageList.addAll(bean.getResult());
        // Each result goes into exactly one section: results whose createtime gives daysOfTwo 0 go
        // to todayMessages, all others to olderMessages. A page of 10 with 3 such results adds 3
        // and 7.
        for (MessageBean.Result r:bean.getResult()){
            if(DateUtil.daysOfTwo(r.getCreatetime())==0){
                // today
                todayMessages.add(r);
            }else{
                olderMessages.add(r);
            }
        }

        // Sections are made visible only when they hold items and are hidden only in the empty
        // branch below, so a section shown once stays visible across later refreshes that bring it
        // no items.
        if(todayMessages.size()>0){
            layout_new.setVisibility(View.VISIBLE);
            messageDataRvAdapterNew.notifyDataSetChanged();
        }
        if(olderMessages.size()>0){
            layout_old.setVisibility(View.VISIBLE);
        }

        messageDataRvAdapterOld.notifyDataSetChanged();
        // Both bound views must still be present, otherwise nothing here changes. An empty
        // messageList hides both sections and shows the empty view.
        if (layout_empty != null&&layout_old !=null) {
            if (messageList.size() < 1) {
                layout_empty.setVisibility(View.VISIBLE);
                layout_new.setVisibility(View.GONE);
                layout_old.setVisibility(View.GONE);

            } else {
                layout_empty.setVisibility(View.GONE);
            }
        }
    }
}
