/*
 * Hosts the leave module's main screen: three fragments (pending, approved, more) in a ViewPager
 * kept in step with a bottom navigation bar. initView looks up both views and initData fills the
 * pager, so initView must run first or vpHoliday is null. Tapping a nav item moves the pager
 * without animation. The resulting page change checks the matching nav item, resets the toolbar
 * title and invalidates the options menu, which then shows the add action only on the first page.
 * The add action opens NewHolidayActivity.
 */
package com.normelia.module.holiday.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.utils.BottomNavigationViewHelper;
import com.normelia.module.holiday.R;
import com.normelia.module.holiday.fragment.HaveApprovalFragment;
import com.normelia.module.holiday.fragment.MoreFragment;
import com.normelia.module.holiday.fragment.PendingApprovalFragment;
import com.normelia.module.holiday.presenter.HolidayPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 请假模块首页面,包含待审批、已审批和更多页面
 */
@Route(path = RoutePath.HOLIDAY_MAIN)
public class HolidayActivity extends WGAActivity<HolidayPresenter> implements ViewPager.OnPageChangeListener, BottomNavigationView.OnNavigationItemSelectedListener {

    private BottomNavigationView bnvBottomNavigation;
    private ViewPager vpHoliday;                    //Fragment容器

    /**
     * Page order here fixes the indexes 0 to 2 that onPageSelected, onNavigationItemSelected and
     * onPrepareOptionsMenu rely on, and the bottom menu's items must follow the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.holiday_activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        vpHoliday = findViewById(R.id.vpHoliday);
        bnvBottomNavigation = findViewById(R.id.bnvBottomNavigation);
    }

    @Override
    public void initData() {
        // Matches the title onPageSelected gives page 0, so the first screen is labelled before
        // any page change happens.
        setTitle("待审批");

        //添加 Fragment
        fragmentList.add(PendingApprovalFragment.newInstance());    //待审批
        fragmentList.add(HaveApprovalFragment.newInstance());       //已审批
        fragmentList.add(MoreFragment.Companion.newInstance());  //更多
        // Posts a clear-unread-count event to the default EventBus, carrying this screen's route
        // string, each time initData runs.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.IM_CLEAR_UNREAD_COUNT, "/holiday/Main"));

        CommPagerAdapter mPagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragmentList);
        // An offscreen limit equal to the page count (3) keeps every fragment alive while
        // switching tabs, so none is recreated.
        vpHoliday.setOffscreenPageLimit(fragmentList.size());
        vpHoliday.setAdapter(mPagerAdapter);
        vpHoliday.addOnPageChangeListener(this);

        BottomNavigationViewHelper.disableShiftMode(bnvBottomNavigation);
        bnvBottomNavigation.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
    }

    //菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.holiday_toolbar_add, menu);
        return true;
    }

    /**
     * Runs again after each invalidateOptionsMenu from onPageSelected, and the add item is visible
     * only while the pager shows page 0, so switching to page 1 hides it.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        //此处获取最新的数据，而不需要在当前的Activity的OptionsMenu进行销毁
        if (vpHoliday.getCurrentItem() == 0) {      //0是第一个Tab
            (menu.findItem(R.id.item_add)).setVisible(true);
        } else {
            (menu.findItem(R.id.item_add)).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * 新建请假
     **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the add action, and any other id is handed to the superclass.
        if (item.getItemId() == R.id.item_add) {
            ActivityUtils.startActivity(new Intent(this, NewHolidayActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //------------------------------------------------底部导航栏--------------------------------------------------
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    //根据ViewPager进行切换
    @Override
    public void onPageSelected(int position) {
        // Assumes the bottom menu item at this index matches the pager page, so a swipe also moves
        // the checked tab.
        bnvBottomNavigation.getMenu().getItem(position).setChecked(true);

        if (position == 0) {
            setTitle("待审批");
        } else if (position == 1) {
            setTitle("已审批");
        } else if (position == 2) {
            setTitle("更多");
        }
        // Forces onPrepareOptionsMenu to run again so the add action follows the new page.
        invalidateOptionsMenu();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Passing false jumps without a scroll animation, and the page change still reaches
        // onPageSelected, which updates title and menu; returning true lets the bar show the item
        // as selected.
        if (item.getItemId() == R.id.item_pending_approval) {
            vpHoliday.setCurrentItem(0, false);
            return true;
        } else if (item.getItemId() == R.id.item_approved) {
            vpHoliday.setCurrentItem(1, false);
            return true;
        } else if (item.getItemId() == R.id.item_my_approval) {
            vpHoliday.setCurrentItem(2, false);
            return true;
        }
        // Unknown ids return false, so the bar does not mark them as selected.
        return false;
    }
}
