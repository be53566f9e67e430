/*
 * Shows two notice lists, pending and received, in a ViewPager driven by a bottom navigation bar.
 * Tapping a tab jumps the pager without animation, and the pager's onPageSelected then checks the
 * matching menu item and sets the title. Swipes go through the same callback, so the pager, the
 * highlighted tab and the title stay in step whichever control the user touches.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivitySuzhouMeetingBinding
import com.normelia.module_smart_emergency.fragment.SuzhouMeetingHaveReceiveFragment
import com.normelia.module_smart_emergency.fragment.SuzhouMeetingPendingReceiveFragment
import com.normelia.module_smart_emergency.presenter.WorkPresenter

class SuzhouMeetingActivity : WGAActivity<WorkPresenter>(), ViewPager.OnPageChangeListener {

    /**
     * Assigned in initLayout and read by every other member, so initLayout has to run before
     * initData or any page callback.
     */
    lateinit var binding: SmartEmergencyActivitySuzhouMeetingBinding

    /**
     * Order matters: index 0 is the pending list and index 1 the received list, matching the
     * setCurrentItem indices in the navigation listener.
     */
    private val list = mutableListOf<Fragment>()

    /**
     * Runs for both swipes and tab taps. Checking the menu item at the same index moves the
     * highlight after a swipe. A position other than 0 or 1 leaves the title unchanged.
     */
    override fun onPageSelected(position: Int) {
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        when (position) {
            0 -> {
                setTitle("待收通知")
            }
            1 -> {
                setTitle("已收通知")
            }
        }
        invalidateOptionsMenu()
    }


    override fun initData() {
        // Sets the title for page 0 directly, because ViewPager does not call onPageSelected for
        // the page it starts on.
        setTitle("待收通知")
        list.add(SuzhouMeetingPendingReceiveFragment.newInstance())
        list.add(SuzhouMeetingHaveReceiveFragment.newInstance())
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // A limit of 2 keeps both fragments alive while the other page is shown, so switching
        // pages does not rebuild either list.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        // Returning true lets the tapped item become checked. Returning false for an unknown id
        // leaves the current selection as it is.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_pending_receive_meeting -> {
                    binding.viewPager.setCurrentItem(0, false)
                    true
                }
                R.id.item_have_receive_meeting -> {
                    binding.viewPager.setCurrentItem(1, false)
                    true
                }
                else -> false
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun intiLayout(): Int = R.layout.smart_emergency_activity_suzhou_meeting

    override fun initLayout(): View {
        binding = SmartEmergencyActivitySuzhouMeetingBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object{
        /**
         * Opens the screen with no extras, because both lists get their data from their own
         * fragments.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SuzhouMeetingActivity::class.java))
        }
    }
}
