/*
 * Serves ViewPager pages from a list of fragments given at construction, one page per element, in
 * list order. The fragment manager goes only to FragmentPagerAdapter.
 */
package com.zentatix.youxi.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;
    private FragmentManager mFragmentManager;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list){
        super(fm);
        // Keeps the caller's list itself, so the list must be non-null, and any later change to it
        // needs notifyDataSetChanged.
        mList = list;

    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int i) {
        return mList.get(i);
    }



    @Override
    public int getCount() {
        return mList.size();
    }

}
