/*
 * Feeds a fixed list of fragments to a ViewPager: page n is the fragment at index n, and the page
 * count is the list size.
 */
package com.normelia.module.complaint.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the module's main screen, one fragment per bottom tab, in tab order. Pages learn
 * that they are shown through setUserVisibleHint (the lazy-loading list fragments wait for it).
 */
public class MainTabsChangeAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MainTabsChangeAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is held as is, not copied, so later edits to it change what getItem
        // and getCount return.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
