/*
 * Hosts three fragments in a ViewPager and keeps the pager in step with a bottom navigation bar.
 * Tapping an item moves the pager, and a page change checks the matching item and sets the title
 * from TITLES. initData also marks the shared attendance type as leave before it builds the pages.
 * Indices 0 to 2 tie TITLES, the fragment list and the menu items together, so all three must keep
 * the same order.
 */
package com.ixlavel.module_leave;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlavel.module_leave.fragment.HomeFragment;
import com.ixlavel.module_leave.fragment.ManagerFragment;
import com.ixlavel.module_leave.fragment.MineFragment;
import com.ixlavel.module_leave.presenter.LeavePresenter;
import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.CommEnum;
import com.normelia.module.common.constant.RoutePath;

import java.util.ArrayList;
import java.util.List;

/**
 * The leave page (also opened from the IM leave account): my launched approvals, the approval
 * entries, and my leave of the year, one tab each.
 */
@Route(path = RoutePath.LEAVE_MAIN)
public class MainActivity extends WGAActivity<LeavePresenter> implements ViewPager.OnPageChangeListener,
        BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Titles by page index; they must follow the fragment order in initData.
     */
    private static final String[] TITLES = {"请休假", "审批", "我的"};

    private ViewPager viewPager;
    private BottomNavigationView bottomNavigationView;

    @Override
    public int intiLayout() {
        return R.layout.leave_activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.leave_view_pager);
        bottomNavigationView = findViewById(R.id.leave_bottom_navigation);
    }

    @Override
    public void initData() {
        // The pager opens on page 0, and onPageSelected isn't called for that first page, so the
        // first title is set here.
        setTitle(TITLES[0]);
        // Sets the shared application state to leave attendance on every initData, before the
        // pager is filled.
        BaseApplication.getInstance().setAttendanceType(CommEnum.AttendanceType.TYPE_LEAVE);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(ManagerFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        // A limit equal to the page count (3) keeps every page alive, so switching tabs never
        // rebuilds a fragment.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new CommPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(this);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.leave_item_home) {
            // false jumps straight to the page without the smooth-scroll animation.
            viewPager.setCurrentItem(0, false);
        } else if (id == R.id.leave_item_manager) {
            viewPager.setCurrentItem(1, false);
        } else if (id == R.id.leave_item_mine) {
            viewPager.setCurrentItem(2, false);
        } else {
            // Returning false for an unknown item leaves it shown as not selected.
            return false;
        }
        return true;
    }

    @Override
    public void onPageSelected(int position) {
        // Assumes menu item order equals page order: position 1 checks the second item, the
        // approval tab.
        bottomNavigationView.getMenu().getItem(position).setChecked(true);
        setTitle(TITLES[position]);
    }

    /**
     * Required by the listener interface; scrolling needs no handling here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
