/*
 * Shows the pending and received document lists as two pages of a ViewPager that is linked to a
 * bottom navigation bar. Tapping a navigation item moves the pager without animation. Any page
 * change calls onPageSelected, which checks the matching menu item and sets the title. Page
 * indexes 0 and 1 must line up with the fragment order and with the menu item order.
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
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivitySuzhouDocumentBinding
import com.normelia.module_smart_emergency.fragment.SuzhouHaveReceiveFragment
import com.normelia.module_smart_emergency.fragment.SuzhouPendingReceiveFragment
import com.normelia.module_smart_emergency.presenter.WorkPresenter

class SuzhouDocumentActivity : WGAActivity<WorkPresenter>(), ViewPager.OnPageChangeListener {
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SuzhouDocumentActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: SmartEmergencyActivitySuzhouDocumentBinding

    override fun intiLayout() = R.layout.smart_emergency_activity_suzhou_document

    override fun initLayout(): View {
        binding = SmartEmergencyActivitySuzhouDocumentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Index 0 is the pending list and index 1 the received list; the navigation handler and
     * onPageSelected both depend on this order.
     */
    private val list = mutableListOf<Fragment>()
    override fun initData() {
        setTitle("待收公文")
        list.add(SuzhouPendingReceiveFragment.newInstance())
        list.add(SuzhouHaveReceiveFragment.newInstance())
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // The limit equals the page count, so neither fragment is destroyed when the user switches
        // pages.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        // Each known item moves the pager to its page; any other item returns false and is not
        // selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.item_pending_receive_doc -> {
                    // The false argument switches pages without the scroll animation.
                    binding.viewPager.setCurrentItem(0, false)
                }
                R.id.item_have_receive_doc -> {
                    binding.viewPager.setCurrentItem(1, false)
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
            return@setOnNavigationItemSelectedListener true
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Assumes the menu position equals the page index, so the menu order must match the
        // fragment order.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        // Titles follow the page: 0 is pending and 1 is received.
        when (position) {
            0 -> setTitle("待收公文")
            1 -> setTitle("已收公文")
        }
        invalidateOptionsMenu()
    }

}
