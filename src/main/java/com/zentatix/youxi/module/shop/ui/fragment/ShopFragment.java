/*
 * Builds a screen with a banner carousel, a score label, an order link and a tabbed pager of
 * ShopDataListFragment pages. fetchData asks the presenter for banner data and the score, then
 * builds the pager. The presenter answers through queryBannerListResylt and queryScore, which
 * update the views only when the code is 200. Selecting a tab sets its text appearance and records
 * its title in tabTitle, and tapping tv_order opens ShopMyOrderAct.
 */
package com.zentatix.youxi.module.shop.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseLazyLoadFragment;
import com.zentatix.youxi.module.shop.adapter.BannerImageLoader;
import com.zentatix.youxi.module.shop.adapter.MyPagerAdapter;
import com.zentatix.youxi.module.shop.contract.IShopMainContract;
import com.zentatix.youxi.module.shop.entity.BannerBean;
import com.zentatix.youxi.module.shop.presenter.ShopPresenterImpl;
import com.zentatix.youxi.module.shop.ui.activity.ShopMyOrderAct;
import com.zentatix.youxi.util.ViewTabLayoutUtils;
import com.veltatix.shot.utils.AppManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseLazyLoadFragment implements View.OnClickListener,IShopMainContract.IShopMainView{

    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.find_vp)
    ViewPager viewPager;
    @BindView(R.id.banner)
    Banner banner;
    List<String> titles;
    /**
     * Passed together with titles to MyPagerAdapter in initViewPager. addTabs appends one
     * ShopDataListFragment to it on each call.
     */
    List<Fragment>fragments;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    MyPagerAdapter mFragmentAdapteradapter;
    ShopDataListFragment shopDataListFragment;
    IShopMainContract.IShopMainPresenter iShopMainPresenter;
    /**
     * Text of the most recently selected tab, set in onTabSelected.
     */
    String tabTitle="";



    public ShopFragment() {
        // Required empty public constructor
    }


    public static ShopFragment newInstance(){
        ShopFragment fragment = new ShopFragment();
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData(Bundle bundle) {

        // fetchData and resetData dereference the presenter, so initData must run before them.
        iShopMainPresenter=new ShopPresenterImpl(this);
        titles=new ArrayList<>();
        fragments=new ArrayList<>();
    }

    @OnClick({
            R.id.tv_order})
    @Override
    public void onClick(View v) {
        // The @OnClick binding in ShopFragment_ViewBinding routes tv_order taps here.
        if (v.getId() == R.id.tv_order) {
            AppManager.getInstance().jumpActivity(getActivity(), ShopMyOrderAct.class);
        }
    }

    //轮播图数据赋值
    private void reqBanner(List<BannerBean> results) {
        banner.setImages(results);
        banner.setImageLoader(new BannerImageLoader());
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // The settings above are made before start(), which begins display and autoplay with them,
        // moving to the next image every 5000 ms.
        banner.start();

    }



    private void initViewPager() {
        // Clearing titles and tabs first lets each fetchData rebuild the pager without repeating
        // the title.
        titles.clear();
        titles.add("票卷");
        viewPager.removeAllViews();
        tabs.removeAllTabs();
        // Using the child fragment manager makes the page fragments belong to this fragment.
        this.mFragmentAdapteradapter = new MyPagerAdapter(getChildFragmentManager(),titles,fragments);
        this.viewPager.setAdapter(this.mFragmentAdapteradapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and the current page in step.
        this.tabs.setupWithViewPager(this.viewPager);
        this.tabs.setTabsFromPagerAdapter(this.mFragmentAdapteradapter);

        ViewTabLayoutUtils.reflex(tabs,5);
        this.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Walks the TabLayout's view tree. Child 0 is the strip holding one view per tab
                // position, and child 1 of a tab view is cast to TextView, so a different tab view
                // structure makes these casts throw.
                LinearLayout linearLayoutNews = (LinearLayout) tabs.getChildAt(0);
                LinearLayout tabView = (LinearLayout) linearLayoutNews.getChildAt(tab.getPosition());
                TextView textViewTwo = (TextView) tabView.getChildAt(1);
                textViewTwo.setTextAppearance(mContext, Typeface.BOLD);
                tabTitle=tab.getText().toString();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout linearLayoutNews = (LinearLayout) tabs.getChildAt(0);
                LinearLayout tabView = (LinearLayout) linearLayoutNews.getChildAt(tab.getPosition());
                TextView textViewTwo = (TextView) tabView.getChildAt(1);
                textViewTwo.setTextAppearance(mContext, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Runs after the adapter is attached and then notifies it, so the pager picks up the
        // fragment added to the shared list.
        addTabs();

    }

    private void addTabs() {
        // The loop body runs once and creates one list fragment with index 1.
        for (int i = 1; i < 2; i++) {
            ShopDataListFragment shopDataListFragment = ShopDataListFragment.newInstance(i);
            fragments.add(shopDataListFragment);
        }

        for (int i = 0; i < titles.size(); i++) {
            tabs.addTab(tabs.newTab().setText(titles.get(i))); // 给tab布局设置数据源
        }
        ViewTabLayoutUtils.reflex(tabs,20);
        mFragmentAdapteradapter.notifyDataSetChanged();
    }

    @Override
    public void fetchData() {
        // Passes 4 to the banner query. The reply arrives through queryBannerListResylt.
        iShopMainPresenter.doQueryBannerListResylt(4);
        iShopMainPresenter.queryScore();
        initViewPager();
    }

    @Override
    public void resetData() {
        // Only the score is reloaded here, and the banner and pager stay as built.
        iShopMainPresenter.queryScore();
    }

    @Override
    public void queryBannerListResylt(final int code, final List<BannerBean> results) {

        if (code== 200) {
            // getActivity() returns null once the fragment is detached, so a late reply is
            // dropped. Otherwise runOnUiThread runs the banner update on the main thread.
            if(getActivity()!=null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reqBanner(results);
                    }
                });
            }
        }
    }

    @Override
    public void queryScore(int code, String score) {
        if(code==200){
            // Unlike the banner reply, this sets the text directly on whatever thread calls it.
            tv_integral.setText(score);
        }
    }
}
