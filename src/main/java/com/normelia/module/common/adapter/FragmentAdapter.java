/*
 * Pager adapter that returns the given fragment instances in order. Unlike CommPagerAdapter, it
 * keeps both lists exactly as passed and does not replace a null list.
 */
package com.normelia.module.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a list of fragments and their titles.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A page beyond the end of the titles list gets a null title. The titles list itself must
        // not be null, or this throws a NullPointerException.
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
