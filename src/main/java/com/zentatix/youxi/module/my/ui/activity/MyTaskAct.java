/*
 * Shows five tabs over a ViewPager, each backed by a ShopMyOrderItemFragment created with its
 * position, and sends a list request to MyTaskService. loadData creates empty titles and fragments
 * lists and then calls initViewPager. initViewPager fills the five titles and attaches a
 * MyPagerAdapter to the pager and tab strip. addTabs then creates the missing fragments and adds
 * one tab per title. A tab listener switches the text appearance of the selected and unselected
 * labels and records the selected title in tabTitle.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.shop.adapter.MyPagerAdapter;
import com.zentatix.youxi.module.shop.ui.fragment.ShopMyOrderItemFragment;
import com.zentatix.youxi.network.api.MyTaskService;
import com.zentatix.youxi.util.ViewTabLayoutUtils;
import com.veltatix.shot.edit.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Class Des:我的任务
 */
public class MyTaskAct extends BaseActivity {
    @BindView(R.id.title_bar)
    CustomTitleBar title_bar;
    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * tab一共5个
     */
    List<String> titles;

    /**
     * viewpager
     */
    @BindView(R.id.find_vp)
    ViewPager viewPager;

    /**
     * Text of the most recently selected tab, set by onTabSelected; empty until a tab is selected.
     */
    String tabTitle = "";
    /**
     * 内容区域
     */
    List<Fragment> fragments;
    MyPagerAdapter mFragmentAdapteradapter;


    @Override
    protected int getLayoutId() {
        return R.layout.act_shop_my_order;
    }

    @Override
    protected void initView() {
        title_bar.setTextCenter("任务详情");
    }

    @Override
    protected void loadData() {
        /**
         * 顶部分类固定为5个
         */
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // titles was just created empty, so this loop runs zero times; the fragments are created
        // later by addTabs, once initViewPager has filled the titles.
        for (int i = 0; i < titles.size(); i++) {
            ShopMyOrderItemFragment fragmentBase = ShopMyOrderItemFragment.newInstance(i);
            fragments.add(fragmentBase);
        }
        initViewPager();

        queryUserTaskList();

    }

    private void initViewPager() {
        titles.clear();
        titles.add("全部");
        titles.add("进行中");
        titles.add("审核中");
        titles.add("已完成");
        titles.add("已取消");


        // Clears existing pages and tabs before the new adapter is attached, so a repeated call
        // starts from an empty strip.
        viewPager.removeAllViews();
        tabs.removeAllTabs();
        mFragmentAdapteradapter = new MyPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(mFragmentAdapteradapter);
        tabs.setupWithViewPager(viewPager);
        tabs.setTabsFromPagerAdapter(mFragmentAdapteradapter);

        ViewTabLayoutUtils.reflex(tabs, 5);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //                获取tab当中的textview
                LinearLayout linearLayout = (LinearLayout) tabs.getChildAt(0);
                LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                TextView textView = (TextView) linearLayout1.getChildAt(1);
                textView.setTextAppearance(mActivity, 1);
                tabTitle = tab.getText().toString();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout linearLayout = (LinearLayout) tabs.getChildAt(0);
                LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                TextView textView = (TextView) linearLayout1.getChildAt(1);
                textView.setTextAppearance(mActivity, 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        addTabs();
    }

    public void onShowTabTitleEvent() {
        // titles is cleared before addTabs, so that call finds no titles and adds no fragments or
        // tabs; the fragments list is kept as it is.
        tabs.removeAllTabs();
        mFragmentAdapteradapter.notifyDataSetChanged();
        titles.clear();
        addTabs();
    }

    private void addTabs() {
        // Adds a fragment for each title position that does not have one yet.
        for (int i = fragments.size(); i < titles.size(); i++) {
            ShopMyOrderItemFragment fragmentBase = ShopMyOrderItemFragment.newInstance(i);
            fragments.add(fragmentBase);
        }

//        添加title
        for (int i = 0; i < titles.size(); i++) {
            // Titles are added in list order, so when fragments starts empty, tab i lines up with
            // the fragment created by newInstance(i).
            tabs.addTab(tabs.newTab().setText(titles.get(i)));
        }
        ViewTabLayoutUtils.reflex(tabs, 5);
        mFragmentAdapteradapter.notifyDataSetChanged();
    }


    public void queryUserTaskList() {
        JSONObject object = new JSONObject();
        try {
            // Sends pageNum, pageSize and status all as 0, serialized directly with toString
            // rather than through Gson as in the other screens.
            object.put("pageNum", 0);
            object.put("pageSize", 0);
            object.put("status", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RDClient.getService(MyTaskService.class).getUserList(requestBody)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // Both callbacks only read the body's data and keep nothing, so the
                        // response reaches no tab or fragment; body() must be non-null in either
                        // case.
                        response.body().getData();
                    }

                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        response.body().getData();
                    }
                });
    }
}
