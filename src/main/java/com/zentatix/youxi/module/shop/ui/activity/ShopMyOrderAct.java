/*
 * Shows the user's orders as tabs over a ViewPager of ShopMyOrderItemFragment pages. initView sets
 * the title bar, whose back arrow closes the screen. loadData creates empty title and fragment
 * lists and builds the pager. initViewPager hands those lists to a new MyPagerAdapter, links the
 * tabs to the pager and calls addTabs. addTabs appends two titles and two fragments, created with
 * indexes 2 and 3, then notifies the adapter.
 */
package com.zentatix.youxi.module.shop.ui.activity;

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
import com.zentatix.youxi.util.ViewTabLayoutUtils;
import com.veltatix.shot.edit.interfaces.OnTitleBarClickListener;
import com.veltatix.shot.edit.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ShopMyOrderAct extends BaseActivity {

    @BindView(R.id.title_bar)
    CustomTitleBar title_bar;

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.find_vp)
    ViewPager viewPager;
    MyPagerAdapter mFragmentAdapteradapter;
    List<String> titles;
    List<Fragment> fragments;
    /**
     * Text of the last selected tab, set in onTabSelected.
     */
    String tabTitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_shop_my_order;
    }

    @Override
    protected void initView() {
        title_bar.setTextCenter("我的订单");
        title_bar.setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void OnBackImageClick() {
                finish();
            }

            @Override
            public void OnRightTextClick() {
            }

            @Override
            public void OnCenterTextClick() {
            }
        });
    }

    @Override
    protected void loadData() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // titles was just created empty, so this loop adds no fragments; the pages come from
        // addTabs.
        for (int i = 0; i < titles.size(); i++) {
            ShopMyOrderItemFragment fragment = ShopMyOrderItemFragment.newInstance(i);

            fragments.add(fragment);
        }
        initViewPager();
    }

    private void initViewPager() {
        // Old titles and tabs are cleared first so a rebuild does not show them twice.
        titles.clear();
        viewPager.removeAllViews();
        tabs.removeAllTabs();
        //动态变更标题和内容，通过变更adapter
        mFragmentAdapteradapter = new MyPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(mFragmentAdapteradapter);//给ViewPager设置适配器
        tabs.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
        tabs.setTabsFromPagerAdapter(mFragmentAdapteradapter);
        // addTabs calls reflex again with 20 once the tabs exist.
        ViewTabLayoutUtils.reflex(tabs, 5);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Finds the title TextView by position: child 0 of tabs holds one LinearLayout per
                // tab, and child 1 of that LinearLayout is the text.
                TextView txtTitle = (TextView) ((LinearLayout) ((LinearLayout) tabs.getChildAt(0))
                        .getChildAt(tab.getPosition())).getChildAt(1);
                txtTitle.setTextAppearance(mActivity, 1);

                tabTitle = tab.getText().toString();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView txtTitle = (TextView) ((LinearLayout) ((LinearLayout) tabs.getChildAt(0))
                        .getChildAt(tab.getPosition())).getChildAt(1);
                txtTitle.setTextAppearance(mActivity, 0);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        addTabs();
    }

    /**
     * Clears tabs and titles before addTabs refills them; fragments is not cleared here, so each
     * call appends two more fragments.
     */
    public void onShowTabTitleEvent() {
        tabs.removeAllTabs();
        mFragmentAdapteradapter.notifyDataSetChanged();
        titles.clear();

        addTabs();
    }

    private void addTabs() {
        titles.add("待使用");
        titles.add("已使用");
        // Indexes 2 and 3 go to newInstance, giving one fragment for each of the two titles.
        for (int i = 2; i < 4; i++) {
            ShopMyOrderItemFragment fragment = ShopMyOrderItemFragment.newInstance(i);

            fragments.add(fragment);
        }
        for (int i = 0; i < titles.size(); i++) {
            tabs.addTab(tabs.newTab().setText(titles.get(i)));
        }
        // Called again now that the tabs have been added.
        ViewTabLayoutUtils.reflex(tabs, 20);
        // Notifies the adapter after both lists have grown, so the pager picks up the new pages.
        mFragmentAdapteradapter.notifyDataSetChanged();
    }
}
