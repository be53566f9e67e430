/*
 * Hosts four pages in a ViewPager driven by a bottom navigation bar, and swaps between the normal
 * app bar and a multi-select header. Selecting a page, by swiping or by tapping a menu item, goes
 * through onPageSelected, which sets the title, the shared WorkData document type and the toolbar
 * style, and checks the matching menu item. Multi-select state lives in isShowBottonMenu and is
 * coordinated with the pages through MainEvent posts on EventBus: entering and exiting arrive as
 * events, and the select-all, sign and exit actions are broadcast back out. initData relies on
 * onParseIntent running first so the backlog page is built with isFromIm.
 */
package com.normelia.module.complaint;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.normelia.module.common.constant.RoutePath;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.BottomNavigationViewHelper;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.complaint.adapter.MainTabsChangeAdapter;
import com.normelia.module.complaint.constant.WorkData;
import com.normelia.module.complaint.fragment.BacklogFragment;
import com.normelia.module.complaint.fragment.MoreFragment;
import com.normelia.module.complaint.fragment.SearchFragment;
import com.normelia.module.complaint.fragment.WaitReadFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = RoutePath.COMPLAINT_MAIN)
public class MainActivity extends WGAActivity {

    private ViewPager mViewPager;
    private BottomNavigationView bnvBottomNavigation;
    private TextView tvAllSelect, tvSign;
    private AppBarLayout appBarLayout;
    private ImageView iv_header_back;
    private RelativeLayout rl_header;

    /**
     * The order of this list is the page order: index 0 backlog, 1 to-be-read, 2 more, 3 search;
     * onPageSelected and the navigation listener both hard-code these positions.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * True while the multi-select header replaces the app bar; back presses and page changes check
     * it so they leave that mode first.
     */
    private boolean isShowBottonMenu = false;
    /**
     * Mirrors the select-all label; it is flipped locally on a tap and overwritten by
     * OA_HANDLE_IS_ALL_SELECTED events.
     */
    private boolean isAllSelected;
    private boolean isFromIm;

    @Override
    public int intiLayout() {
        return R.layout.complaint_activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.main_tab_pager);
        bnvBottomNavigation = findViewById(R.id.bnv_bottom_navigation);
        appBarLayout = findViewById(R.id.appbar);
        rl_header = findViewById(R.id.rl_header);
        tvAllSelect = findViewById(R.id.tvAllSelect);
        tvSign = findViewById(R.id.tvSign);
        iv_header_back = findViewById(R.id.iv_header_back);
        tvAllSelect.setOnClickListener(this);
        tvSign.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before onParseIntent, which reads getIntent(); without it the flag
        // would still come from the intent that first started the activity.
        setIntent(intent);
        onParseIntent();
    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        if (v.getId() == R.id.tvAllSelect) {
            // Flips the flag and broadcasts the new value, e.g. going from false to true shows the
            // deselect label and posts true to the pages.
            isAllSelected = !isAllSelected;
            tvAllSelect.setText(isAllSelected ? "取消全选" : "全选");
            EventBus.getDefault().post(new MainEvent(MainEvent.OA_HANDLE_ALL_SELECT,isAllSelected));
        } else if (v.getId() == R.id.tvSign) {
            EventBus.getDefault().post(new MainEvent(MainEvent.OA_HANDLE_ALL_SIGN));
        }
    }

    @Override
    public void initData() {
        //发送通知接收消息
        EventBus.getDefault().post(new MainEvent(MainEvent.IM_CLEAR_UNREAD_COUNT, "/complaint/Main"));

        // Must run before the fragments are built so BacklogFragment.newInstance receives the
        // isFromIm value from the launching intent.
        onParseIntent();

        // Page 0 is shown first and onPageSelected does not fire for the initial page, so its
        // title and document type 1 are set here by hand.
        setTitle(getString(R.string.work_title_wait_things));
        //设置文档类型
        WorkData.setDocItem(1);
        //注册fragment
        fragmentList.add(BacklogFragment.newInstance(isFromIm));
        fragmentList.add(WaitReadFragment.newInstance());
        fragmentList.add(MoreFragment.newInstance());
        fragmentList.add(SearchFragment.newInstance());
        // A limit equal to the page count (4) keeps every page's fragment alive, so pages keep
        // their state when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        MainTabsChangeAdapter sectionsPagerAdapter = new MainTabsChangeAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(sectionsPagerAdapter);
        mViewPager.addOnPageChangeListener(onPageChangeListener);

        BottomNavigationViewHelper.disableShiftMode(bnvBottomNavigation);
        bnvBottomNavigation.setOnNavigationItemSelectedListener(navigationItemSelectedListener);

        iv_header_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted rather than calling exitOrEnterCompile directly; while this activity is
                // subscribed, the event comes back through onMainThreadEvent and closes the
                // header.
                EventBus.getDefault().post(new MainEvent(MainEvent.EXIT_MULTIPLE_CHOICE_OA));
            }
        });
    }

    private void onParseIntent() {
        isFromIm = getIntent().getBooleanExtra("/im/Main", false);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves multi-select instead of closing the activity; the views are reset here
        // and the posted event tells the pages.
        if (isShowBottonMenu) {
            rl_header.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.VISIBLE);
            isShowBottonMenu = false;
            EventBus.getDefault().post(new MainEvent(MainEvent.EXIT_MULTIPLE_CHOICE_OA));
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onMainThreadEvent(MainEvent mainEvent) {
        // The pages drive the header: ENTER shows it, EXIT hides it, and OA_HANDLE_IS_ALL_SELECTED
        // syncs the label after a page changes its selection; that value is cast to boolean, so it
        // must be a Boolean.
        if (mainEvent.getCode() == MainEvent.ENTER_MULTIPLE_CHOICE_OA) {
            exitOrEnterCompile(true);
        } else if (mainEvent.getCode() == MainEvent.EXIT_MULTIPLE_CHOICE_OA) {
            exitOrEnterCompile(false);
        } else if (mainEvent.getCode() == MainEvent.OA_HANDLE_IS_ALL_SELECTED) {
            isAllSelected = (boolean) mainEvent.getValue();
            if (isAllSelected) {
                tvAllSelect.setText("取消全选");
            } else {
                tvAllSelect.setText("全选");
            }
        }
    }

    private void exitOrEnterCompile(boolean show) {
        if (show) {
            rl_header.setVisibility(View.VISIBLE);
            appBarLayout.setVisibility(View.GONE);
            isShowBottonMenu = true;

        } else {
            rl_header.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.VISIBLE);
            isShowBottonMenu = false;
            // Exits from a tab change or from an EXIT_MULTIPLE_CHOICE_OA event end here, so the
            // pages get this event after the header is already hidden.
            EventBus.getDefault().post(new MainEvent(MainEvent.OA_HANDLE_FRAGMENT_EXIT_COMPILE));
        }
    }

    /**
     * Transparent mode drops the pager's ScrollingViewBehavior so the pager is no longer laid out
     * below the app bar; opaque mode restores the themed color and the behavior, and requestLayout
     * makes the change take effect.
     */
    private void setToolbarTransparent(boolean transparent) {
        if (transparent) {
            setToolbarColor(getColor(R.color.transparent));
            removeBehavior();
        } else {
            // color_toolbar_bg is a theme attribute, so it is resolved to a color resource id
            // before getColor.
            setToolbarColor(getColor(ConfigUtils.getAttributeResourceId(this, R.attr.color_toolbar_bg)));
            addBehavior();
        }
        mViewPager.requestLayout();
    }

    private void addBehavior() {
        AppBarLayout.ScrollingViewBehavior appBarLayoutAppBarLayoutScrollingViewBehavior = new AppBarLayout.ScrollingViewBehavior();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mViewPager.getLayoutParams();
        layoutParams.setBehavior(appBarLayoutAppBarLayoutScrollingViewBehavior);
    }

    private void removeBehavior() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mViewPager.getLayoutParams();
        layoutParams.setBehavior(null);
    }

    private void setToolbarColor(int color) {
        appBarLayout.setBackgroundColor(color);
        getToolbar().setBackgroundColor(color);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Multi-select survives only on the to-be-read page (index 1); moving to any other
            // page closes it.
            if (position != 1) {
                if (isShowBottonMenu) {
                    //非已阅文件标签页，退出编译，右滑
                    exitOrEnterCompile(false);
                }
            }

            if (position == 0) {
                setTitle(getString(R.string.work_title_wait_things));
                WorkData.setDocItem(1);
                setToolbarTransparent(false);
            } else if (position == 1) {
                setTitle(getString(R.string.work_title_wait_read));
                //设置文档类型
                WorkData.setDocItem(2);
                setToolbarTransparent(false);
            } else if (position == 2) {
                setTitle(getString(R.string.work_title_more));
                // This page sets no document type, so WorkData keeps whatever the previous page
                // set, e.g. 9 after coming from search.
                setToolbarTransparent(true);
            } else if (position == 3) {
                setTitle(getString(R.string.work_title_search));
                WorkData.setDocItem(9);
                setToolbarTransparent(false);
            }

            // Assumes the menu item order matches the page order; this keeps the bottom bar in
            // step when the page changes by swiping.
            bnvBottomNavigation.getMenu().getItem(position).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            //非已阅文件标签页，退出编译，点击其他模块
            if (item.getItemId() != R.id.item_to_be_read && isShowBottonMenu)
                exitOrEnterCompile(false);
            // setCurrentItem with smooth scrolling off jumps straight to the page, and
            // onPageSelected then handles the title and toolbar if the page actually changed;
            // unknown ids return false and leave the selection as it was.
            if (item.getItemId() == R.id.item_backlog) {
                mViewPager.setCurrentItem(0, false);
                return true;
            } else if (item.getItemId() == R.id.item_to_be_read) {
                mViewPager.setCurrentItem(1, false);
                return true;
            } else if (item.getItemId() == R.id.item_more) {
                mViewPager.setCurrentItem(2, false);
                return true;
            } else if (item.getItemId() == R.id.item_search) {
                mViewPager.setCurrentItem(3, false);
                return true;
            }
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared document type so it does not outlive this screen.
        WorkData.setDocItem(null);
    }

    @Override
    public boolean useEventBus() {
        // onMainThreadEvent only receives MainEvents while this activity is registered with
        // EventBus; returning true is what this class gives its base activity for that.
        return true;
    }
}
