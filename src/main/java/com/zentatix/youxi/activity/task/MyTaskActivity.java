/*
 * Builds a task screen with a back image, a tab strip and a swipeable pager of five status tabs.
 * initView looks up the three views and then calls initData, which fills the title list, attaches
 * a SourcePagerAdapter to the pager and binds the tab strip to the pager. The tab strip takes its
 * labels from getPageTitle. Every page is a TaskChildFragment that the adapter creates on first
 * request and caches by position.
 */
package com.zentatix.youxi.activity.task;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.base.BaseFragment;
import com.zentatix.youxi.fragment.TaskChildFragment;
import com.zentatix.youxi.widget.tab.TopTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class MyTaskActivity extends BaseActivity{



    private ImageView backImage;
    private TopTabLayout sourceTabLayout;
    private ViewPager sourceViewPager;
    /**
     * Holds the tab titles; their order sets the tab order, and getCount and getPageTitle both
     * read this list.
     */
    private List<String> titleList=new ArrayList<>();


    @Override
    protected void initView() {
        backImage= (ImageView) this.findViewById(R.id.backImage);
        sourceTabLayout= (TopTabLayout) this.findViewById(R.id.sourceTabLayout);
        sourceViewPager= (ViewPager) this.findViewById(R.id.sourceViewPager);

        // Must run after the three lookups above, since initData uses sourceViewPager and
        // sourceTabLayout.
        initData();
        
    }

    private void initData(){
        titleList.add("全部");
        titleList.add("进行中");
        titleList.add("审核中");
        titleList.add("已完成");
        titleList.add("已取消");



        SourcePagerAdapter pagerAdapter = new SourcePagerAdapter(getSupportFragmentManager());
        // The adapter is set before setupWithViewPager so the tab strip can build one tab per
        // page, labelled with the adapter's page titles.
        sourceViewPager.setAdapter(pagerAdapter);
        sourceTabLayout.setupWithViewPager(sourceViewPager);
        // fixed tab mode
        sourceTabLayout.setTabMode(TabLayout.MODE_FIXED);
        pagerAdapter.notifyDataSetChanged();
    }

    class SourcePagerAdapter extends FragmentPagerAdapter {

        /**
         * Caches fragments by position, so a repeated getItem for the same position returns the
         * same instance instead of a new one.
         */
        private ConcurrentHashMap<Integer, BaseFragment> fragments = new ConcurrentHashMap<>();

        SourcePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (titleList == null)
                return null;

            // Positions at or past the title count yield null; negative positions are not checked
            // here.
            if (position >= titleList.size()
                    )
                    return null;


            if (fragments.containsKey(position)){
                return fragments.get(position);
            }else{
                TaskChildFragment fragment=TaskChildFragment.newInstance();
                fragments.put(position,fragment);
                return fragment;
            }

        }

        @Override
        public int getCount() {
            return titleList == null ? 0 : titleList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titleList == null ? "" : titleList.get(position);
        }
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    protected void loadData() {
//loadData不可删除
    }


}
