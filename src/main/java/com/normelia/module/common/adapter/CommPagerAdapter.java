/*
 * Pager adapter over a list of fragments fixed at construction. getItem returns the stored
 * instance for each page instead of creating a new one. Titles are optional, and the title list
 * may be shorter than the fragment list.
 */
package com.normelia.module.common.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ViewPager adapter over a fixed set of fragments, with optional page titles (for a TabLayout).
 */
public class CommPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> mFragments;
    private final List<String> mTitles;

    @SafeVarargs
    public CommPagerAdapter(FragmentManager fm, T... fragments) {
        // Arrays.asList wraps the array in a fixed-size list, which suits this adapter because it
        // never adds or removes pages.
        this(fm, Arrays.asList(fragments));
    }

    public CommPagerAdapter(FragmentManager fm, List<T> fragments) {
        this(fm, fragments, null);
    }

    public CommPagerAdapter(FragmentManager fm, List<T> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments == null ? new ArrayList<T>() : fragments;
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
        // With no titles, or at a position past their end, the page falls back to PagerAdapter's
        // title, which is null by default.
        if (mTitles != null && position < mTitles.size()) {
            return mTitles.get(position);
        }
        return super.getPageTitle(position);
    }
}
