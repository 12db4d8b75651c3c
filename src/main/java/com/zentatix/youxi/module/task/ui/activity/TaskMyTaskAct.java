/*
 * Shows the user's tasks as a tab bar over a pager with five status tabs, opening on the tab index
 * passed in the start intent. loadData reads that index and creates the title and fragment lists.
 * initViewPager then fills the titles and wires the adapter and the tab listener. addTabs appends
 * one fragment per status and one tab per title before selecting the starting tab. The selection
 * listener restyles the tab text and records the selected title in tabTitle.
 */
package com.zentatix.youxi.module.task.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.shop.adapter.MyPagerAdapter;
import com.zentatix.youxi.module.shop.ui.fragment.ShopMyOrderItemFragment;
import com.zentatix.youxi.module.task.ui.fragment.TaskMyTaskItemFragment;
import com.zentatix.youxi.util.ViewTabLayoutUtils;
import com.veltatix.shot.edit.interfaces.OnTitleBarClickListener;
import com.veltatix.shot.edit.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

//任务列表
public class TaskMyTaskAct extends BaseActivity {
    @BindView(R.id.title_bar)
    CustomTitleBar title_bar;

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.find_vp)
    ViewPager viewPager;
    List<String> titles;
    MyPagerAdapter mFragmentAdapteradapter;
    List<Fragment> fragments;

    /**
     * Text of the last selected tab, updated on every selection.
     */
    String tabTitle = "";
    /**
     * Starting tab, read from the "index" extra; it stays 0 when no extras are sent.
     */
    private int indexPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.act_task_my_task;
    }

    @Override
    protected void initView() {
        title_bar.setTextCenter("任务详情");
        title_bar.setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void OnBackImageClick() {
                finish();
            }

            @Override
            public void OnCenterTextClick() {

            }

            @Override
            public void OnRightTextClick() {
            }
        });
    }

    @Override
    protected void loadData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            indexPosition = bundle.getInt("index");
        }
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            ShopMyOrderItemFragment fragment = ShopMyOrderItemFragment.newInstance(i);
            fragments.add(fragment);
        }
        initViewPager();
    }

    private void initViewPager() {
        // Titles are set before the adapter is built, since the adapter and addTabs both read this
        // list; clearing first keeps a repeat call at five entries.
        titles.clear();
        titles.add("全部");
        titles.add("已领取");
        titles.add("审核中");
        titles.add("已完成");
        titles.add("已取消");
        viewPager.removeAllViews();
        tabs.removeAllTabs();
        mFragmentAdapteradapter = new MyPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(mFragmentAdapteradapter);
        tabs.setupWithViewPager(viewPager);
        tabs.setTabsFromPagerAdapter(mFragmentAdapteradapter);   //给Tabs设置适配器
        ViewTabLayoutUtils.reflex(tabs, 5);//设置下划线宽度
        // The listener works on TabLayout's internal views. The first child holds one layout per
        // tab, and that layout's second child is taken as the title TextView; any other structure
        // makes these casts fail.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //获取中间的linearLayout
                LinearLayout linearLayout1 = (LinearLayout) tabs.getChildAt(0);
                LinearLayout linearLayout2 = (LinearLayout) linearLayout1.getChildAt(tab.getPosition());
                TextView textView = (TextView) linearLayout2.getChildAt(1);
                //选中状态
                textView.setTextAppearance(mActivity, 1);
                // getText must be non-null here, or toString throws.
                tabTitle = tab.getText().toString();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout mTabStrip = (LinearLayout) tabs.getChildAt(0);
                LinearLayout tab0 = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
                TextView tvCursor = (TextView) tab0.getChildAt(1);
                //未选中状态
                tvCursor.setTextAppearance(mActivity, 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        addTabs();
    }

    /**
     * Rebuilds the tabs; fragments is cleared before addTabs, so addTabs adds back one page and
     * one tab per title.
     */
    public void onShowTabTitleEvent() {
        tabs.removeAllTabs();
        mFragmentAdapteradapter.notifyDataSetChanged();
        fragments.clear();
        addTabs();
    }

    private void addTabs() {
        // i runs from -1 to 3, so five fragments are added to match the five titles, and the first
        // gets -1.
        for (int i = -1; i < 4; i++) {
            TaskMyTaskItemFragment fragment = TaskMyTaskItemFragment.newInstance(i);
            fragments.add(fragment);
        }
        for (int i = 0; i < titles.size(); i++) {
            tabs.addTab(tabs.newTab().setText(titles.get(i)));
        }
        // reflex runs again now that the tabs exist, this time with 20 instead of initViewPager's
        // 5.
        ViewTabLayoutUtils.reflex(tabs, 20);
        mFragmentAdapteradapter.notifyDataSetChanged();
        // indexPosition must lie in 0 to 4; outside that range getTabAt returns null and select
        // throws.
        tabs.getTabAt(indexPosition).select();
    }
}
