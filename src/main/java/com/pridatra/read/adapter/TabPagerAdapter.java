/*
 * Pairs tab titles with the fragments shown in a pager, using the two lists handed to the
 * constructor as they are.
 */
package com.pridatra.read.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：tab适配器</p>
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    List<String> titles;
    List<Fragment> fragments;

    public TabPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so titles needs at least as many entries for
        // getPageTitle to succeed.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Without the superclass call, a page scrolled out of range is not removed, so its fragment
     * and view stay alive.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //不调用父类实现，页面不被销毁
    }

}
