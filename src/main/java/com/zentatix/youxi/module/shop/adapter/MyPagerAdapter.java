package com.zentatix.youxi.module.shop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of fragments with tab titles. Both lists are kept by reference, so callers may fill them
 * later and call notifyDataSetChanged. The page count is the number of fragments; a page without a
 * title shows "".
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Throws if fragments is null or position is out of range; getCount bounds the positions
        // asked for.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragments list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be shorter than fragments; with 3 fragments and 2 titles, page 2 shows "".
        if (titles != null && position >= 0 && position < titles.size()) {
            return titles.get(position);
        }
        return "";
    }
}
