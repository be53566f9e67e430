/*
 * Hosts the attendance module's three pages, clock-in, applications and statistics, as fragments
 * in a ViewPager tied to a bottom navigation bar. intiLayout supplies the layout, initView finds
 * the pager and the bar, and initData resets the attendance state, creates the presenter and calls
 * init to build the pages. The pager and the bar keep each other in step. When the page changes,
 * onPageSelected checks the menu item at the same index and sets the title. When a menu item is
 * tapped, onNavigationItemSelected maps its id to page index 0, 1 or 2.
 */
package com.normelia.module.attendance;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.module.attendance.fragment.ApplyFragment;
import com.normelia.module.attendance.fragment.ClockFragment;
import com.normelia.module.attendance.fragment.StatisticalFragment;
import com.normelia.module.attendance.model.ConfigurationModel;
import com.normelia.module.attendance.presenter.AttendancePresenter;
import com.normelia.module.attendance.view.IGetConfigurationView;
import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.utils.BottomNavigationViewHelper;
import com.normelia.module.common.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = RoutePath.ATTENDANCE_MAIN)
public class MainActivity extends WGAActivity<AttendancePresenter> implements ViewPager.OnPageChangeListener, BottomNavigationView.OnNavigationItemSelectedListener, IGetConfigurationView {

    private ViewPager viewPager;
    private BottomNavigationView bottomNavigationView;
    /**
     * The order of the fragments fixes the page indexes, and it must match the order of the menu
     * items, because onPageSelected uses the page position as the menu index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.viewPager);
        bottomNavigationView = findViewById(R.id.bottomNavigation);
    }

    @Override
    public void initData() {
        setTitle("打卡");
        // Each time this screen opens, it clears the stored "attendance_token" and sets the
        // attendance type to 0 before the presenter is created.
        ConfigUtils.removeToken("attendance_token");
        BaseApplication.getInstance().setAttendanceType(0);
        mPresenter = new AttendancePresenter(this);
        init();
    }

    public void init() {
        // When this boolean extra is true, the pager jumps to the application page (index 1) once
        // setup is done; it defaults to false.
        isFromIM = getIntent().getBooleanExtra("/attendance/Main", false);
        fragmentList.add(ClockFragment.newInstance());
        fragmentList.add(ApplyFragment.newInstance());
        fragmentList.add(StatisticalFragment.newInstance());
        CommPagerAdapter mainPagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragmentList);
        // The offscreen limit equals the page count (3), so all three fragments stay alive and
        // switching pages does not rebuild them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(mainPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        startLocationWithCheck();
        if (isFromIM) {
            // The page listener was registered before this jump, so moving to index 1 triggers
            // onPageSelected, which checks the second menu item and sets the title "考勤审批".
            viewPager.setCurrentItem(1, false);
        }
    }

    private boolean isFromIM = false;

    @Override
    public void onPageSelected(int position) {
        // The page position is used directly as the menu index: 0 gives "打卡", 1 gives "考勤审批" and 2
        // gives "统计".
        bottomNavigationView.getMenu().getItem(position).setChecked(true);
        if (position == 0) {
            setTitle("打卡");
        } else if (position == 1) {
            setTitle("考勤审批");
        } else if (position == 2) {
            setTitle("统计");
        }
        // The options menu is rebuilt so that it matches the page now shown.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning true shows the item as selected; an unknown id returns false and leaves the
        // selection unchanged. The page switch is instant, and the resulting onPageSelected
        // re-checks the same item.
        if (menuItem.getItemId() == R.id.item_clock) {
            viewPager.setCurrentItem(0, false);
            return true;
        }else if (menuItem.getItemId() == R.id.item_apply) {
            viewPager.setCurrentItem(1, false);
            return true;
        }else if (menuItem.getItemId() == R.id.item_statistical) {
            viewPager.setCurrentItem(2, false);
            return true;
        }
        return false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onGetConfiguration(ConfigurationModel configurationModel) {

    }


}
