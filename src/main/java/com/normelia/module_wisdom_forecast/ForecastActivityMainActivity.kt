/*
 * Builds the forecast home screen, whose tabs depend on the user's permissions. initData creates
 * the presenter, requests account info and posts an unread-clear event. When onGetUserInfo runs,
 * it stores the user info and checks each permission string in a fixed order. For each one
 * granted, it adds a bottom-menu item and its fragment to `list`. If more than one page results, a
 * ViewPager shows them, and the menu and pager keep each other in sync. Otherwise the single
 * fragment, if any, is placed straight into flContainer. `binding` must already be set by
 * initLayout before either callback runs.
 */
package com.normelia.module_wisdom_forecast

import com.normelia.module.common.constant.RoutePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.common.utils.SharedPreferenceUtils
import com.normelia.module_wisdom_forecast.activity.fullScreen
import com.normelia.module_wisdom_forecast.activity.getUserInfo
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityMainBinding
import com.normelia.module_wisdom_forecast.fragment.GuestApprovalFragment
import com.normelia.module_wisdom_forecast.fragment.GuestForecastFragment
import com.normelia.module_wisdom_forecast.fragment.InvitationApprovalFragment
import com.normelia.module_wisdom_forecast.fragment.InvitationForecastFragment
import com.normelia.module_wisdom_forecast.fragment.WorkPlanFragment
import com.normelia.module_wisdom_forecast.model.UserInfo
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IUserView
import org.greenrobot.eventbus.EventBus

@Route(path = RoutePath.FORECAST_MAIN)
class ForecastActivityMainActivity :
    WGAActivity<ForecastPresenter>(), ViewPager.OnPageChangeListener, IUserView {
    override fun intiLayout(): Int {
        return R.layout.forecast_activity_main
    }

    /**
     * Assigned only in initLayout; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ForecastActivityMainBinding
    override fun initData() {
        title = "智慧预报系统"
        // The activity passes itself as the view the presenter works with.
        mPresenter = ForecastPresenter(this)
        mPresenter.accountInfo()
        // Posted on the default EventBus every time initData runs.
        EventBus.getDefault().post(MainEvent(MainEvent.IM_CLEAR_UNREAD_COUNT,"/forecast/Main"))
    }

    override fun initLayout(): View {
        binding = ForecastActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * All five fragments are created once, whatever the permissions. Their indices act as fixed
     * keys: 0 guest approval, 1 guest forecast, 2 invitation approval, 3 invitation forecast, 4
     * work plan.
     */
    private val fragmentList by lazy {
        mutableListOf<Fragment>(
            GuestApprovalFragment.newInstance(),
            GuestForecastFragment.newInstance(),
            InvitationApprovalFragment.newInstance(),
            InvitationForecastFragment.newInstance(),
            WorkPlanFragment.newInstance()
        )
    }


    /**
     * Holds the fragments actually shown, in the order the permissions are checked; pager
     * positions index into this list.
     */
    private val list by lazy {
        mutableListOf<Fragment>()
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Assumes the nth menu item matches the nth page. Every item is added with order 0, so this
     * relies on the menu keeping items with equal order in insertion order.
     */
    override fun onPageSelected(position: Int) {
        binding.bottomNavigation.menu.getItem(position).isChecked = true
    }

    override fun onGetUserInfo(info: UserInfo?) {
        // The checks below call getUserInfo(this) instead of using `info`. If that returns null,
        // the block is skipped and no tab is added.
        SharedPreferenceUtils.saveDeviceData("sf_user_info", info)
        getUserInfo(this)?.apply {
            // A null permissions list counts as not granted, because null == true is false. For
            // example, holding only the guest approval and invite forecast permissions gives two
            // menu items and list = [fragmentList[0], fragmentList[3]].
            if (this.permissions?.contains("menu:guest:approval") == true)
            {
                binding.bottomNavigation.menu.add(0,R.id.item_guest_approval,0,"客情审批")
                binding.bottomNavigation.menu.findItem(R.id.item_guest_approval).setIcon(R.drawable.guest_approval)

                list.add(fragmentList[0])
            }
        }
        getUserInfo(this)?.apply {
            if (this.permissions?.contains("menu:guest:forecast") == true)
            {
                binding.bottomNavigation.menu.add(0,R.id.item_guest_forecast,0,"客情预报")
                binding.bottomNavigation.menu.findItem(R.id.item_guest_forecast).setIcon(R.drawable.guest_forecast)
                list.add(fragmentList[1])
            }
        }
        getUserInfo(this)?.apply {
            if (this.permissions?.contains("menu:invite:approval") == true) {

                binding.bottomNavigation.menu.add(0,R.id.item_invitation_approval,0,"邀请审批")
                binding.bottomNavigation.menu.findItem(R.id.item_invitation_approval).setIcon(R.drawable.invite_approval)
                list.add(fragmentList[2])

            }
        }
        getUserInfo(this)?.apply {
            if (this.permissions?.contains("menu:invite:forecast") == true) {
                binding.bottomNavigation.menu.add(0,R.id.item_invitation_forecast,0,"邀请预报")
                binding.bottomNavigation.menu.findItem(R.id.item_invitation_forecast).setIcon(R.drawable.invite_forecast)
                list.add(fragmentList[3])

            }
        }
        // Either "menu:plan" or "menu:plan:booked" grants the work plan tab. The second is only
        // checked when the first is missing, so the item and fragment are added at most once.
        if (getUserInfo(this)?.permissions?.contains("menu:plan") == true)
        {
            binding.bottomNavigation.menu.add(0,R.id.item_work_plan,0,"工作计划")
            binding.bottomNavigation.menu.findItem(R.id.item_work_plan).setIcon(R.drawable.plan_work)
            list.add(fragmentList[4])
        } else {
            getUserInfo(this)?.apply {
                if (this.permissions?.contains("menu:plan:booked") == true) {
                    binding.bottomNavigation.menu.add(0,R.id.item_work_plan,0,"工作计划")
                    binding.bottomNavigation.menu.findItem(R.id.item_work_plan).setIcon(R.drawable.plan_work)
                    list.add(fragmentList[4])
                }
            }
        }
        // Pager mode applies only with two or more pages.
        if (list.size > 1) {
            val adapter =
                CommPagerAdapter(supportFragmentManager, list)
            // The limit equals the page count, so every page stays alive and none is destroyed
            // while switching tabs.
            binding.viewPager.offscreenPageLimit = list.size
            binding.viewPager.adapter = adapter
            binding.viewPager.addOnPageChangeListener(this)
            BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
            // Maps a menu item to a pager position with list.indexOf. Each item was added together
            // with its fragment, so the index is found.
            binding.bottomNavigation.setOnNavigationItemSelectedListener {
                when (it.itemId) {

                    R.id.item_guest_approval -> {

                        // Jumps without animation. This fires onPageSelected, which checks the
                        // same item again.
                        binding.viewPager.setCurrentItem(list.indexOf(fragmentList[0]), false)
                        return@setOnNavigationItemSelectedListener true
                    }

                    R.id.item_guest_forecast -> {
                        binding.viewPager.setCurrentItem(list.indexOf(fragmentList[1]), false)
                        return@setOnNavigationItemSelectedListener true
                    }

                    R.id.item_invitation_approval -> {
                        binding.viewPager.setCurrentItem(list.indexOf(fragmentList[2]), false)
                        return@setOnNavigationItemSelectedListener true
                    }

                    R.id.item_invitation_forecast -> {
                        binding.viewPager.setCurrentItem(list.indexOf(fragmentList[3]), false)
                        return@setOnNavigationItemSelectedListener true
                    }

                    R.id.item_work_plan -> {
                        binding.viewPager.setCurrentItem(list.indexOf(fragmentList[4]), false)
                        return@setOnNavigationItemSelectedListener true
                    }

                }

                // Unknown item ids are not marked as selected.
                false
            }
        } else {
            // Reached with zero or one page; the container is made visible in both cases.
            binding.flContainer.visibility = View.VISIBLE
            // Only a single page is committed. With zero pages the container stays empty.
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // has been saved.
            when (list.size) {
                1 -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.flContainer, list[0])
                        .commitAllowingStateLoss()
                }
            }
        }
    }

}
