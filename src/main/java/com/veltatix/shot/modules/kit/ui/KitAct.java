/*
 * Screen that pages through suites fetched from the server and lets the user pick one. initData
 * builds the adapter over the activity's own suiteList and asks the presenter for the first page.
 * The presenter's callback appends results to that same list, refreshes the adapter, rebuilds the
 * dots and shows the first suite's name. Page swipes move the highlighted dot and update
 * suiteBeanResult, which the submit button forwards to the material manager screen; pausing
 * releases any playing video.
 */
package com.veltatix.shot.modules.kit.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.modules.kit.adapter.KitBannerViewpagerAdapter;
import com.veltatix.shot.modules.mvpdata.contract.ISuiteContract;
import com.veltatix.shot.modules.mvpdata.entity.SuiteBean;
import com.veltatix.shot.modules.mvpdata.presenter.SuitePresenterImpl;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class KitAct extends ShotBaseActivity implements ISuiteContract.ISuiteView{

    CustomTitleBar mTitleBar;
    Button btn_submit;
    RelativeLayout layout_empty;
    ViewPager viewPagerTransform;
    LinearLayout kit_bottom_point;
    TextView tv_title;
    /**
     * Index of the dot drawn as selected; setCurDot compares against it to skip redundant updates.
     */
    private int currentIndex;//当前点的位置
    private ArrayList<ImageView> points;
    private List<SuiteBean.Result> suiteList;
    ISuiteContract.ISuitePresenter iSuitePresenter;
    private KitBannerViewpagerAdapter kitBannerViewpagerAdapter;
    private int pageSize;
    /**
     * Next page number to request; it starts at 1 and querySuiteList increments it after each
     * request, so the first request asks for page 1 and leaves 2 here.
     */
    private int pageNow = 1;
    /**
     * The suite on the visible page; null until results arrive, and the submit button refuses to
     * continue while it is null.
     */
    SuiteBean.Result suiteBeanResult ;
    @Override
    protected int initRootView() {
        return R.layout.act_kit_main;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        layout_empty = findViewById(R.id.layout_empty);
        viewPagerTransform = findViewById(R.id.vp_view);
        kit_bottom_point = findViewById(R.id.kit_bottom_point);
        tv_title = findViewById(R.id.tv_title);
        btn_submit = findViewById(R.id.btn_submit);
        viewPagerTransform.setOnPageChangeListener(new onTopPageChangeListener());
        points =  new ArrayList<ImageView>();
        // Must exist before initPoint below, which iterates it; with the list still empty,
        // initPoint only clears the dot container.
        suiteList =  new ArrayList<>();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initPoint();

    }

    @Override
    protected void initTitle() {
        mTitleBar.setTextCenter("");
    }

    @Override
    protected void initData() {
        kitBannerViewpagerAdapter = new KitBannerViewpagerAdapter(this);
        // Passes the same list object the callback later appends to, so the adapter reads fetched
        // results without a copy.
        kitBannerViewpagerAdapter.setSuiteList(suiteList);
        viewPagerTransform.setPageMargin(20);
        // ViewPager treats a limit below one as one, so neighbouring pages are still kept alive.
        viewPagerTransform.setOffscreenPageLimit(0);
        viewPagerTransform.setAdapter(kitBannerViewpagerAdapter);
        iSuitePresenter = new SuitePresenterImpl(this);
        querySuiteList(pageNow);

    }

    // 请求使用当前页码，请求后页码加一
    private void querySuiteList(int page) {

        JSONObject params = new JSONObject();
        try {
            // The body sends the field pageNow together with a page size of ten.
            params.put("pageNum", pageNow);
            params.put("pageSize",10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toString());
        iSuitePresenter.querySuiteList(body);
        pageNow++;
    }

    /**
     * Rebuilds every dot from suiteList, so it must run after the list changes; the first dot is
     * always drawn as selected.
     */
    private void initPoint() {
        if (kit_bottom_point != null) {
            kit_bottom_point.removeAllViews();
        }
        if (points != null) {
            points.clear();
        }
        int  i ;
        for (i = 0; i < suiteList.size(); i++) {
            ImageView iv = new ImageView(this);
            // Each dot is 36 by 36 pixels with 5 pixels of padding on every side, leaving a
            // 26-pixel image area.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(6 * 6, 6*6);
            //设置left相隔5个单位
            iv.setPadding(5, 5, 5, 5);
            iv.setLayoutParams(params);
            if (i==0) {
                iv.setImageResource(R.drawable.fadein_select);
            } else {
                iv.setImageResource(R.drawable.fadein_unselect);
            }
            kit_bottom_point.addView(iv);
            points.add(iv);
        }

    }


    //设置切换点小圆点的切换
    private void setCurDot(int positon) {
        // Ignores out-of-range positions and the already selected one; with currentIndex 0,
        // selecting 2 marks dot 2 selected, dot 0 unselected, and stores 2.
        if (positon < 0 || positon > suiteList.size() - 1 || currentIndex == positon) {
            return;
        }
        points.get(positon).setImageResource(R.drawable.fadein_select);
        points.get(currentIndex).setImageResource(R.drawable.fadein_unselect);

        currentIndex = positon; //更新位置
    }


    private class onTopPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            //当页面选中的时候，点的位置也切换
            suiteBeanResult = suiteList.get(position);
            tv_title.setText(suiteBeanResult.getName());
            setCurDot(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    @Override
    protected void initListener() {
        btn_submit.setOnClickListener(this);
        layout_empty.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                if (suiteBeanResult == null) {
                    ToastUtil.showToast(this, "套件为空");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("urlLink", suiteBeanResult.getUrlLink());
                bundle.putString("suiteId", String.valueOf(suiteBeanResult.getId()));
                AppManager.getInstance().jumpActivity(this, com.veltatix.shot.modules.sourcematerial.SourceMaterialManagerAct.class, bundle);
                break;
            case R.id.layout_empty:
                AppManager.getInstance().finishActivity();
                break;
        }
    }

    @Override
    public void querySuiteList(int total, SuiteBean suiteBean) {
        if (suiteBean != null) {
            // Appends rather than replaces, so suiteList accumulates every page received; since
            // the reference is unchanged, setSuiteList mainly triggers the pager refresh.
            suiteList.addAll(suiteBean.getResult());
            kitBannerViewpagerAdapter.setSuiteList(suiteList);
            initPoint();
            if (!suiteList.isEmpty()) {
                // After each load the first suite becomes the current one and its name fills the
                // title.
                suiteBeanResult = suiteList.get(0);
                tv_title.setText(suiteBeanResult.getName());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The adapter is created in initData, so the null check covers a pause before that has
        // run.
        if (kitBannerViewpagerAdapter != null) {
            kitBannerViewpagerAdapter.destroyVideoItem();
        }
    }
}
