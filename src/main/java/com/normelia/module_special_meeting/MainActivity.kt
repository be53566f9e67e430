/*
 * Hosts a two-page ViewPager that holds the special meeting list and the registration page, kept
 * in step with a bottom navigation bar. Tapping a navigation item moves the pager without
 * animation, and the pager's onPageSelected callback then checks the matching menu item and sets
 * the title. Pages and menu items are matched only by index, so the fragment order must match the
 * menu item order.
 */
package com.normelia.module_special_meeting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.activity.fullScreen
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module_special_meeting.databinding.SpecialMeetingActivityMainBinding
import com.normelia.module_special_meeting.fragment.RegistrationFragment
import com.normelia.module_special_meeting.fragment.SpecialMeetingListFragment
import com.normelia.module_special_meeting.presenter.SpecialMeetingPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

@Route(path = RoutePath.SPECIAL_MEETING_MAIN)
class MainActivity : WGAActivity<SpecialMeetingPresenter>(), ViewPager.OnPageChangeListener {
    lateinit var binding: SpecialMeetingActivityMainBinding
    /**
     * Built once on first access; index 0 is the list page and index 1 the registration page, the
     * same indices used by the navigation handler and onPageSelected.
     */
    val list: ArrayList<Fragment> by lazy { arrayListOf(SpecialMeetingListFragment.newInstance(), RegistrationFragment.newInstance()) }

    override fun initData() {
        title = "专题会议"
    }

    override fun intiLayout(): Int {
        return R.layout.special_meeting_activity_main;
    }


    override fun initLayout(): View {
        binding = SpecialMeetingActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // The limit equals the page count, here 2, so every page stays alive off screen and the
        // hidden fragment is not destroyed and recreated.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_list -> {
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_registration -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }

            }
            // Returning false for any other item leaves the bottom bar's selection unchanged.
            return@setOnNavigationItemSelectedListener false
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // getItem(position) needs the menu to have at least as many items as the pager has pages.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        // Positions other than 0 and 1 leave the current title as it is.
        when (position) {
            0 -> title = "专题会议"
            1 -> title = "会议报名"
        }
    }
}
