/*
 * Hosts five work pages in a ViewPager kept in step with a bottom navigation bar, and switches
 * between the normal app bar and a multi-select header. A page change, from a menu tap or a swipe,
 * updates the title, the shared WorkData doc item, the visibility of the batch-action text and
 * whether the toolbar is transparent. Multi-select mode is entered and left through MainEvent
 * codes exchanged over EventBus with the fragments. The isShowBottonMenu flag tracks that mode,
 * and leaving the owning page or pressing back ends it. initData relies on the views looked up in
 * initView.
 */
package com.normelia.module.work;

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
import com.normelia.module.work.adapter.MainTabsChangeAdapter;
import com.normelia.module.work.constant.WorkData;
import com.normelia.module.work.fragment.BacklogFragment;
import com.normelia.module.work.fragment.MoreFragment;
import com.normelia.module.work.fragment.SearchFragment;
import com.normelia.module.work.fragment.WaitReadFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：工作项目首页
 **/
@Route(path = RoutePath.WORK_MAIN)
public class MainActivity extends WGAActivity {
    private ViewPager mViewPager;
    private BottomNavigationView bnvBottomNavigation;
    /**
     * Filled once in initData; the order of the list fixes the pager positions 0 to 4 that both
     * listeners compare against.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * True while the multi-select header replaces the app bar; it changes only in
     * exitOrEnterCompile and onBackPressed.
     */
    private boolean isShowBottonMenu = false;
    private TextView tvAllSelect;
    private TextView tvSign;
    /**
     * Mirrors the select-all state; it flips on a click and is overwritten when a fragment posts
     * OA_HANDLE_IS_ALL_SELECTED.
     */
    private boolean isAllSelected;
    private ImageView iv_header_back;
    private RelativeLayout rl_header;
    /**
     * Passed to BacklogFragment only when the fragment is created, so a value that onNewIntent
     * reads later updates this field but not that fragment.
     */
    private boolean isFromIm;
    private AppBarLayout appBarLayout;
    private TextView tvRightText;

    @Override
    public int intiLayout() {
        return R.layout.work_activity_main;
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

        tvRightText = findViewById(R.id.tvRightText);
        // Hidden at start because page 0 offers no batch action; onPageSelected shows it only for
        // positions 1 and 2.
        tvRightText.setVisibility(View.GONE);
        tvRightText.setText("批量签阅");
        tvRightText.setOnClickListener(this);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that onParseIntent reads the new extras, not those the
        // activity was first started with.
        setIntent(intent);
        onParseIntent();
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.tvAllSelect) {
            isAllSelected = !isAllSelected;
            tvAllSelect.setText(isAllSelected ? "取消全选" : "全选");
            // Posts the new state so the fragments can select or clear all of their items.
            EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_HANDLE_ALL_SELECT, isAllSelected));
        } else if (view.getId() == R.id.tvSign) {
            EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_HANDLE_ALL_SIGN));
        } else if (view.getId() == R.id.tvRightText) {
            // Only posts the event; the header changes when onMainThreadEvent receives the same
            // ENTER_MULTIPLE_CHOICE_OA code.
            EventBus.getDefault().post(new MainEvent<>(MainEvent.ENTER_MULTIPLE_CHOICE_OA));
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.IM_CLEAR_UNREAD_COUNT, "/work/Main"));

        // Must run before BacklogFragment is built, because isFromIm is passed into it.
        onParseIntent();

        setTitle(getString(R.string.work_title_wait_things));
        // Set by hand because the pager does not call onPageSelected for the first page, so doc
        // item 1 would otherwise not match page 0.
        WorkData.setDocItem(1);

        Fragment backlogFragment = BacklogFragment.newInstance(isFromIm);

        // The arguments 2 and 14 are the same doc item values that onPageSelected stores for
        // positions 1 and 2.
        Fragment waitReadFragment = WaitReadFragment.newInstance(2);
        Fragment referFragment = WaitReadFragment.newInstance(14);
        Fragment moreFragment = MoreFragment.newInstance();
        Fragment searchFragment = SearchFragment.newInstance();

        fragmentList.add(backlogFragment);
        fragmentList.add(waitReadFragment);
        fragmentList.add(referFragment);
        fragmentList.add(moreFragment);
        fragmentList.add(searchFragment);
        // A limit of 5, the page count, keeps every page alive, so switching tabs never destroys a
        // fragment's state.
        mViewPager.setOffscreenPageLimit(fragmentList.size());

        MainTabsChangeAdapter adapter = new MainTabsChangeAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
        BottomNavigationViewHelper.disableShiftMode(bnvBottomNavigation);
        bnvBottomNavigation.setOnNavigationItemSelectedListener(navigationItemSelectedListener);

        iv_header_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header's back arrow only posts the exit event; onMainThreadEvent then calls
                // exitOrEnterCompile(false).
                EventBus.getDefault().post(new MainEvent<>(MainEvent.EXIT_MULTIPLE_CHOICE_OA));
            }
        });
    }

    /**
     * 界面跳转过来的参数传递
     */
    private void onParseIntent() {
        // Defaults to false when the extra is absent.
        isFromIm = getIntent().getBooleanExtra("/im/Main", false);
    }

    BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {

                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    // Leaving the page that owns multi-select ends that mode first. For example,
                    // with doc item 2 and the header shown, tapping item_more calls
                    // exitOrEnterCompile(false) and then moves to position 3.
                    if (WorkData.getDocItem() == 2) {
                        if (item.getItemId() != R.id.item_to_be_read && isShowBottonMenu) {
                            exitOrEnterCompile(false);
                        }
                    } else if (WorkData.getDocItem() == 14) {
                        if (item.getItemId() != R.id.item_refer && isShowBottonMenu) {
                            exitOrEnterCompile(false);
                        }
                    }

                    if (item.getItemId() == R.id.item_backlog) {
                        // No smooth scroll; the pager still calls onPageSelected, which sets the
                        // title, the doc item and the toolbar for the new page.
                        mViewPager.setCurrentItem(0, false);
                        return true;
                    } else if (item.getItemId() == R.id.item_to_be_read) {
                        mViewPager.setCurrentItem(1, false);
                        return true;
                    } else if (item.getItemId() == R.id.item_refer) {
                        mViewPager.setCurrentItem(2, false);
                        return true;
                    } else if (item.getItemId() == R.id.item_more) {
                        mViewPager.setCurrentItem(3, false);
                        return true;
                    } else if (item.getItemId() == R.id.item_search) {
                        mViewPager.setCurrentItem(4, false);
                        return true;
                    }
                    // Returning false for an unknown item leaves the menu selection unchanged.
                    return false;
                }
            };

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The same guard as in the navigation listener, so that swipes also end multi-select
            // when leaving the owning page.
            if (WorkData.getDocItem() == 2) {
                if (position != 1 && isShowBottonMenu) {
                    exitOrEnterCompile(false);
                }
            } else if (WorkData.getDocItem() == 14) {
                if (position != 2 && isShowBottonMenu) {
                    exitOrEnterCompile(false);
                }
            }

            if (position == 0) {
                setTitle(getString(R.string.work_title_wait_things));
                WorkData.setDocItem(1);
                tvRightText.setVisibility(View.GONE);
                setToolbarTransparent(false);
            } else if (position == 1) {
                setTitle(getString(R.string.work_title_wait_read));
                WorkData.setDocItem(2);
                tvRightText.setVisibility(View.VISIBLE);
                setToolbarTransparent(false);
            } else if (position == 2) {
                setTitle(getString(R.string.work_title_refer));
                WorkData.setDocItem(14);
                tvRightText.setVisibility(View.VISIBLE);
                setToolbarTransparent(false);
            } else if (position == 3) {
                setTitle(getString(R.string.work_title_more));
                tvRightText.setVisibility(View.GONE);
                // Transparent mode also removes the scrolling behavior, so the pager is no longer
                // laid out below the app bar.
                setToolbarTransparent(true);
            } else if (position == 4) {
                setTitle(getString(R.string.work_title_search));
                WorkData.setDocItem(9);
                tvRightText.setVisibility(View.GONE);
                setToolbarTransparent(false);
            }
            // Relies on the menu items being in the same order as the pager pages, so that
            // position n checks the nth item after a swipe.
            bnvBottomNavigation.getMenu().getItem(position).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void onBackPressed() {
        // In multi-select mode, back leaves the mode instead of closing the screen. The posted
        // EXIT event then reaches onMainThreadEvent, whose exitOrEnterCompile(false) also tells
        // the fragments through OA_HANDLE_FRAGMENT_EXIT_COMPILE.
        if (isShowBottonMenu) {
            rl_header.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.VISIBLE);
            isShowBottonMenu = false;
            EventBus.getDefault().post(new MainEvent<>(MainEvent.EXIT_MULTIPLE_CHOICE_OA));
            return;
        }
        super.onBackPressed();
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Handles three codes and ignores every other MainEvent code.
     */
    @Subscribe
    public void onMainThreadEvent(MainEvent event) {
        if (event.getCode() == MainEvent.ENTER_MULTIPLE_CHOICE_OA) {
            exitOrEnterCompile(true);
        } else if (event.getCode() == MainEvent.EXIT_MULTIPLE_CHOICE_OA) {
            exitOrEnterCompile(false);
        } else if (event.getCode() == MainEvent.OA_HANDLE_IS_ALL_SELECTED) {
            // Unboxes the event value, so this code must always carry a Boolean.
            isAllSelected = (Boolean) event.getValue();
            if (isAllSelected) {
                tvAllSelect.setText("取消全选");
            } else {
                tvAllSelect.setText("全选");
            }
        }
    }

    /**
     * Entering shows rl_header and hides the app bar; leaving reverses that and tells the
     * fragments to quit their edit state. Callers check isShowBottonMenu before leaving, so a
     * leave normally happens only when the mode is on.
     */
    private void exitOrEnterCompile(boolean enter) {
        if (enter) {
            rl_header.setVisibility(View.VISIBLE);
            appBarLayout.setVisibility(View.GONE);
            isShowBottonMenu = true;
        } else {
            rl_header.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.VISIBLE);
            isShowBottonMenu = false;
            EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_HANDLE_FRAGMENT_EXIT_COMPILE));
        }
    }

    private void setToolbarTransparent(boolean isTrans) {
        if (isTrans) {
            // The toolbar and the app bar are both set to the same color, so the colors switch
            // together.
            setToolbarColor(getColor(R.color.transparent));
            removeBehavior();
        } else {
            // Resolves the theme attribute to a color resource, so the opaque color follows the
            // current theme.
            setToolbarColor(getColor(ConfigUtils.getAttributeResourceId(this, R.attr.color_toolbar_bg)));
            addBehavior();
        }
        // Forces a new layout so that the added or removed behavior takes effect at once.
        mViewPager.requestLayout();
    }

    private void addBehavior() {
        // A new behavior is created on each call; it makes the CoordinatorLayout place the pager
        // below the app bar.
        AppBarLayout.ScrollingViewBehavior behavior = new AppBarLayout.ScrollingViewBehavior();
        // The cast requires the pager to be a direct child of a CoordinatorLayout.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mViewPager.getLayoutParams();
        layoutParams.setBehavior(behavior);
    }

    private void removeBehavior() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mViewPager.getLayoutParams();
        layoutParams.setBehavior(null);
    }

    //设置appBarLayout的背景色和toolbar的背景色
    private void setToolbarColor(int colorId) {
        appBarLayout.setBackgroundColor(colorId);
        getToolbar().setBackgroundColor(colorId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared doc item so it does not keep this screen's last page after the
        // activity is gone.
        WorkData.setDocItem(0);
    }

}
