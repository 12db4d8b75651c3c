/*
 * Shows a task home list in a RecyclerView filled with fixed sample data: one banner entry with
 * three images, followed by six plain entries. onAttach keeps the context; initView creates the
 * adapter and then calls the no-argument initData, which sets up the layout manager and adapter
 * and then loads the data.
 */
package com.zentatix.youxi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.adapter.TaskHomeAdapter;
import com.zentatix.youxi.base.BaseFragment;
import com.zentatix.youxi.data.BannerBean;
import com.zentatix.youxi.data.HomeTaskBean;
import com.zentatix.youxi.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MyTaskFragment extends BaseFragment{

    @BindView(R.id.free_task)
    ImageView free_task;
    @BindView(R.id.recyclerView)
    RecyclerView recycleView;


    private TaskHomeAdapter adapter;
    /**
     * Assigned in onAttach and read by initView and initData for the adapter and layout manager.
     */
    private Context mContext;

    public static MyTaskFragment newInstance() {
        return new MyTaskFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_task;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected void initView() {
        // The adapter must exist before initData, which attaches it and then fills it through
        // loadData.
        adapter = new TaskHomeAdapter(mContext);
        initData();
    }

    /**
     * A private overload distinct from the empty initData(Bundle) override above.
     */
    private void initData() {
        // Vertical and not reversed, so the banner entry is at the top.
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager =
                new WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(wrapContentLinearLayoutManager);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // Ends up with seven entries: the banner first, then six plain ones.
        List<HomeTaskBean> lists = new ArrayList<>();

        HomeTaskBean homeTaskBean = new HomeTaskBean();
        // Only the type "1" entry carries a banner list; the type "0" entries get nothing but
        // their type.
        homeTaskBean.setType("1");
        List<BannerBean> bannerBeans = new ArrayList<>();
        BannerBean bannerBean = new BannerBean();
        bannerBean.setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568824491130&di=829980104431add5ebb6dbbce1657296&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201412%2F25%2F20141225204152_aYEc3.jpeg");
        bannerBeans.add(bannerBean);
        BannerBean bannerBean1 = new BannerBean();
        bannerBean1.setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568824491130&di=b536e9051f335adc56bfb51046329419&imgtype=0&src=http%3A%2F%2Fimg.mp.itc.cn%2Fupload%2F20160830%2Ffe779ac6f79d4fb2a8101fda35eb8bdd_th.jpg");
        bannerBeans.add(bannerBean1);
        BannerBean bannerBean2 = new BannerBean();
        bannerBean2.setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1568824491129&di=6f51b506c41ea087aff826ea81789236&imgtype=0&src=http%3A%2F%2Fimg.sccnn.com%2Fbimg%2F337%2F34571.jpg");
        bannerBeans.add(bannerBean2);
        homeTaskBean.setBannerBeans(bannerBeans);
        lists.add(homeTaskBean);


        for (int i = 0; i < 6; i++) {
            HomeTaskBean homeTaskBean1 = new HomeTaskBean();
            homeTaskBean1.setType("0");
            lists.add(homeTaskBean1);
        }

        // Replaces the adapter's list, then asks for a full redraw.
        adapter.setList(lists);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setListener() {

    }

}
