/*
 * Hosts four tabs in a ViewPager (backlog, to-read, more, search) and keeps them in step with a
 * bottom navigation bar. Each page change sets the title, the toolbar look and the shared WorkData
 * doc item (1, 2 or 9; reset to 0 on destroy). A multi-select batch-sign mode is coordinated with
 * the fragments over EventBus: entering it swaps the app bar for rl_header, and leaving it posts
 * OA_HANDLE_FRAGMENT_EXIT_COMPILE. initData uses views that initView looks up, so initView must
 * run first.
 */
package com.normelia.module_smart_emergency;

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
import com.normelia.module_smart_emergency.adapter.MainTabsChangeAdapter;
import com.normelia.module_smart_emergency.constant.WorkData;
import com.normelia.module_smart_emergency.fragment.BacklogFragment;
import com.normelia.module_smart_emergency.fragment.MoreFragment;
import com.normelia.module_smart_emergency.fragment.SearchFragment;
import com.normelia.module_smart_emergency.fragment.WaitReadFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers this activity with ARouter under the smart emergency main route.
 */
@Route(path = RoutePath.SMART_EMERGENCY_MAIN)
public class MainActivity extends WGAActivity
{
    private TextView tvRightText;
    private ViewPager mViewPager;
    private BottomNavigationView bnvBottomNavigation;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Mirrors the fragments' select-all state. Taps here toggle it, and OA_HANDLE_IS_ALL_SELECTED
     * events overwrite it.
     */
    private boolean isAllSelected;
    /**
     * Read from the intent extra and passed to BacklogFragment only when that fragment is created
     * in initData.
     */
    private boolean isFromIm;
    private TextView tvAllSelect;
    private TextView tvSign;
    private AppBarLayout appBarLayout;

    /**
     * True while the multi-select header is shown. Tab changes and the back key check it before
     * acting.
     */
    private boolean isShowBottonMenu = false;

    private RelativeLayout rl_header;
    private ImageView iv_header_back;

    @Override
    public int intiLayout()
    {
        return R.layout.smart_emergency_work_activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState)
    {
        mViewPager = findViewById(R.id.main_tab_pager);
        bnvBottomNavigation = findViewById(R.id.bnv_bottom_navigation);
        appBarLayout = findViewById(R.id.appbar);
        rl_header = findViewById(R.id.rl_header);
        tvAllSelect = findViewById(R.id.tvAllSelect);
        tvSign = findViewById(R.id.tvSign);
        iv_header_back = findViewById(R.id.iv_header_back);
        tvAllSelect.setOnClickListener(this);
        tvSign.setOnClickListener(this);

        tvRightText = findViewById(R.id.tvRightText);
        tvRightText.setVisibility(View.GONE);
        // The batch-sign button stays hidden until the to-read tab (position 1) is selected.
        tvRightText.setText("批量签阅");
        tvRightText.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // setIntent must come before onParseIntent so that getIntent returns the new intent rather
        // than the launch one.
        setIntent(intent);
        onParseIntent();
        super.onNewIntent(intent);
    }

    @Override
    public void onWidgetClick(View view)
    {
        super.onWidgetClick(view);
        if (view.getId() == R.id.tvAllSelect)
        {
            // Flips the local state, updates the label, and broadcasts the new value so the
            // fragments select or clear every item.
            isAllSelected = !isAllSelected;
            tvAllSelect.setText(isAllSelected ? "取消全选" : "全选");
            EventBus.getDefault().post(new MainEvent<Boolean>(MainEvent.OA_HANDLE_ALL_SELECT, isAllSelected));
        }
        else if(view.getId() == R.id.tvSign){
            EventBus.getDefault().post(new MainEvent<String>(MainEvent.OA_HANDLE_ALL_SIGN));
        }else if(view.getId() == R.id.tvRightText){
            // Does not switch modes directly. It posts ENTER_MULTIPLE_CHOICE_OA, and
            // onMainThreadEvent swaps the headers when that code arrives.
            EventBus.getDefault().post(new MainEvent<String>(MainEvent.ENTER_MULTIPLE_CHOICE_OA));
        }
    }

    @Override
    public void initData()
    {
        EventBus.getDefault().post(new MainEvent<String>(MainEvent.IM_CLEAR_UNREAD_COUNT, "/smart_emergency/Main"));
        // Must run before BacklogFragment.newInstance so that isFromIm holds the launching
        // intent's value.
        onParseIntent();
        setTitle(getString(R.string.smart_emergency_work_title_wait_things));
        // Doc item 1 matches the first page, which the pager shows initially.
        WorkData.setDocItem(1);
        fragmentList.add(BacklogFragment.newInstance(isFromIm));
        fragmentList.add(WaitReadFragment.newInstance(2));
        fragmentList.add(MoreFragment.newInstance());
        fragmentList.add(SearchFragment.newInstance());
        // Setting the limit to the page count (4) keeps every page attached when it is out of view
        // instead of destroying and recreating it.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        MainTabsChangeAdapter mainTabsChangeAdapter = new MainTabsChangeAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(mainTabsChangeAdapter);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
        BottomNavigationViewHelper.disableShiftMode(bnvBottomNavigation);
        bnvBottomNavigation.setOnNavigationItemSelectedListener(navigationItemSelectedListener);

        // The back arrow on the multi-select header posts EXIT_MULTIPLE_CHOICE_OA rather than
        // restoring the headers itself.
        iv_header_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //取消退出
                EventBus.getDefault().post(new MainEvent<String>(MainEvent.EXIT_MULTIPLE_CHOICE_OA));
            }
        });
    }

    private void onParseIntent()
    {
        // Defaults to false when the launching intent has no "/im/Main" extra.
        isFromIm = getIntent().getBooleanExtra("/im/Main", false);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
        }

        @Override
        public void onPageSelected(int position)
        {
            // The doc item still holds the previous tab here, because the branches below update
            // it. For example, moving from to-read (2) to position 0 while multi-select is shown
            // first exits the mode, and only then sets the doc item to 1.
            if (WorkData.getDocItem() == 2){
                if (position!=1 && isShowBottonMenu){
                    exitOrEnterCompile(false);
                }
            }
            if (position == 0)
            {
                setTitle(getString(R.string.smart_emergency_work_title_wait_things));
                WorkData.setDocItem(1);
                tvRightText.setVisibility(View.GONE);
                setToolbarTransparent(false);
            }
            else if (position == 1)
            {
                setTitle(getString(R.string.smart_emergency_work_title_wait_read));
                WorkData.setDocItem(2);
                tvRightText.setVisibility(View.VISIBLE);
                setToolbarTransparent(false);
            }
            else if (position == 2)
            {
                setTitle(getString(R.string.smart_emergency_work_title_more));
                tvRightText.setVisibility(View.GONE);
                setToolbarTransparent(true);
            } else if (position == 3){
                setTitle(getString(R.string.smart_emergency_work_title_search));
                WorkData.setDocItem(9);
                tvRightText.setVisibility(View.GONE);
                setToolbarTransparent(false);
            }
            // Keeps the bottom bar in step with swipes. This relies on the menu items being in the
            // same order as the pages.
            bnvBottomNavigation.getMenu().getItem(position).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
        }
    };

    BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener()
    {
        @Override
        public boolean onNavigationItemSelected(MenuItem item)
        {
            // Exits multi-select before leaving the to-read tab. The setCurrentItem call then
            // triggers onPageSelected, which finds the flag already false.
            if (WorkData.getDocItem() == 2){
                if (item.getItemId() != R.id.item_to_be_read && isShowBottonMenu){
                    exitOrEnterCompile(false);
                }
            }
            if (item.getItemId() == R.id.item_backlog)
            {
                // Passing false jumps straight to the page without a scroll animation.
                mViewPager.setCurrentItem(0, false);
                return true;
            }
            else if (item.getItemId() == R.id.item_to_be_read)
            {
                mViewPager.setCurrentItem(1, false);
                return true;
            }
            else if (item.getItemId() == R.id.item_more)
            {
                mViewPager.setCurrentItem(2, false);
                return true;
            }
            else if (item.getItemId() == R.id.item_search) {
                mViewPager.setCurrentItem(3, false);
                return true;
            }
            // Returning false leaves the tapped item unselected.
            return false;
        }
    };

    @Subscribe
    public void onMainThreadEvent(MainEvent mainEvent){
        if (mainEvent.getCode() == MainEvent.ENTER_MULTIPLE_CHOICE_OA){
            exitOrEnterCompile(true);
        }else if (mainEvent.getCode() == MainEvent.EXIT_MULTIPLE_CHOICE_OA){
            exitOrEnterCompile(false);
        }else if (mainEvent.getCode() == MainEvent.OA_HANDLE_IS_ALL_SELECTED){
            // Cast to Boolean, so this code must always be posted with a Boolean value.
            isAllSelected = (Boolean) mainEvent.getValue();
            if (isAllSelected){
                tvAllSelect.setText("取消全选");
            }else {
                tvAllSelect.setText("全选");
            }
        }
    }

    /**
     * true shows rl_header and hides the app bar. false restores them and tells the fragments to
     * leave selection; entering posts no event.
     */
    private void exitOrEnterCompile(boolean flag){
        if (flag){
            rl_header.setVisibility(View.VISIBLE);
            appBarLayout.setVisibility(View.GONE);
            isShowBottonMenu = true;
        }else {
            rl_header.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.VISIBLE);
            isShowBottonMenu = false;
            EventBus.getDefault().post(new MainEvent<String>(MainEvent.OA_HANDLE_FRAGMENT_EXIT_COMPILE));
        }
    }

    private void setToolbarTransparent(boolean isTransparent)
    {
        if (isTransparent)
        {
            setToolbarColor(getColor(R.color.transparent));
            removeBehavior();
        }
        else
        {
            // Resolves the toolbar colour from the theme attribute, so the opaque colour follows
            // the current theme.
            setToolbarColor(getColor(ConfigUtils.getAttributeResourceId(this, R.attr.color_toolbar_bg)));
            addBehavior();
        }
        // Requests a new layout so the pager is placed again after its behaviour changes.
        mViewPager.requestLayout();
    }

    private void addBehavior()
    {
        // ScrollingViewBehavior places the pager below the AppBarLayout inside the
        // CoordinatorLayout. Removing it lets the pager sit under the transparent bar.
        AppBarLayout.ScrollingViewBehavior behavior = new AppBarLayout.ScrollingViewBehavior();
        // The cast fails with ClassCastException unless the pager's direct parent is a
        // CoordinatorLayout.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mViewPager.getLayoutParams();
        params.setBehavior(behavior);
    }

    private void removeBehavior()
    {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mViewPager.getLayoutParams();
        params.setBehavior(null);
    }

    private void setToolbarColor(int color)
    {
        appBarLayout.setBackgroundColor(color);
        getToolbar().setBackgroundColor(color);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared doc item so that no tab value remains once this screen is gone.
        WorkData.setDocItem(0);
    }

    @Override
    public void onBackPressed() {
        // In multi-select mode, back leaves the mode instead of closing the activity, and posts
        // EXIT_MULTIPLE_CHOICE_OA so that listeners also exit.
        if(isShowBottonMenu){
            rl_header.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.VISIBLE);
            isShowBottonMenu = false;
            EventBus.getDefault().post(new MainEvent<String>(MainEvent.EXIT_MULTIPLE_CHOICE_OA));
        }else {
            super.onBackPressed();
        }
    }


    /**
     * Returns true, which turns on the base activity's EventBus flag for this screen.
     */
    @Override
    public boolean useEventBus()
    {
        return true;
    }
}
