/*
 * Pairs a bottom navigation bar with a two-page ViewPager that holds a pending-notice fragment and
 * a received-notice fragment. initData creates both fragments, wires the adapter, and registers
 * the activity for page events. The navigation listener sends taps to the pager, and
 * onPageSelected sends swipes back to the menu and the title. The checked menu item and the title
 * are always derived from the page index, so the fragment list order and the menu item order must
 * agree.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.work.R
import com.normelia.module.work.databinding.ActivitySuzhouMeetingBinding
import com.normelia.module.work.fragment.SuzhouMeetingHaveReceiveFragment
import com.normelia.module.work.fragment.SuzhouMeetingPendingReceiveFragment
import com.normelia.module.work.presenter.WorkPresenter

class SuzhouMeetingActivity : WGAActivity<WorkPresenter>(), ViewPager.OnPageChangeListener {
    override fun intiLayout(): Int {
        return R.layout.activity_suzhou_meeting
    }

    override fun initLayout(): View {
        binding = ActivitySuzhouMeetingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Owned by this activity and populated once in initData: position 0 is pending and position 1
     * is received.
     */
    private val list: MutableList<Fragment> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // This keeps the bar in step when the user swipes instead of tapping. It fails if the menu
        // has fewer items than there are pages.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        // Position 0 gets the same title that initData sets at startup, so the initial state and
        // the swiped-back state look the same.
        when (position) {
            0 -> title = "待收通知"
            1 -> title = "已收通知"
        }
        invalidateOptionsMenu()
    }

    override fun initData() {
        title = "待收通知"
        val pendingReceive = SuzhouMeetingPendingReceiveFragment.newInstance()
        val haveReceive = SuzhouMeetingHaveReceiveFragment.newInstance()
        list.add(pendingReceive)
        list.add(haveReceive)
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // Setting the limit to the list size, which is 2, keeps every page in memory, so neither
        // list reloads when the user switches tabs.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.item_pending_receive_meeting -> {
                    // Passing false skips the smooth scroll. The pager's page callback then
                    // refreshes the title.
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_have_receive_meeting -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Ids not handled above are rejected by returning false.
            false
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SuzhouMeetingActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivitySuzhouMeetingBinding
}
