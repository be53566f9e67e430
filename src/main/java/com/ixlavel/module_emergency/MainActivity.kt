/*
 * Hosts three list fragments (collected, received, sent) in a ViewPager and keeps the pager in
 * step with a bottom navigation bar. initData builds the fragment list and attaches it through
 * CommPagerAdapter. It then wires both directions: a navigation tap jumps the pager to page 0, 1
 * or 2 without animation, and a page change checks the matching menu item and resets the title.
 * The fragment order in list, the menu item order and the title cases in onPageSelected all rely
 * on the same positions, so they must be changed together.
 */
package com.ixlavel.module_emergency

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.ixlavel.module_emergency.databinding.EmergencyActivityMainBinding
import com.ixlavel.module_emergency.enum_.MainType
import com.ixlavel.module_emergency.fragment.ListFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

@Route(path = RoutePath.EMERGENCY_MAIN)
class MainActivity : WGAActivity<BasePresenter>(), ViewPager.OnPageChangeListener {
    /**
     * Fragments in pager order; index 0, 1 and 2 must line up with the bottom menu items and the
     * titles set in onPageSelected.
     */
    private val list = ArrayList<Fragment>()

    lateinit var binding: EmergencyActivityMainBinding

    /**
     * Layout resource id; initLayout below inflates the same screen through view binding and
     * returns its root.
     */
    override fun intiLayout() = R.layout.emergency_activity_main

    override fun initLayout(): View {
        this.binding = EmergencyActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        setTitle("待收信息")
        list.apply {
            add(ListFragment.newInstance(MainType.COLLECTED))
            add(ListFragment.newInstance(MainType.RECEIVED))
            add(ListFragment.newInstance(MainType.SENT))
        }
        binding.viewPager.apply {
            val adapter =
                CommPagerAdapter(
                    supportFragmentManager, list
                )
            // With three fragments, every page stays alive offscreen, so switching tabs never
            // recreates a list.
            offscreenPageLimit = list.size
            setAdapter(adapter)
            // Lets swipes update the bottom bar and title through onPageSelected.
            addOnPageChangeListener(this@MainActivity)
        }
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_collected -> {
                    // Passing false skips the scroll animation; the page change still reaches
                    // onPageSelected, which sets the title.
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_received -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_sent -> {
                    binding.viewPager.setCurrentItem(2, false)
                    return@setOnNavigationItemSelectedListener true
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(
        position: Int, positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // getItem(position) needs the menu to have at least as many items as there are pages; for
        // example, swiping to page 1 checks the second item.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        when (position) {
            0 -> setTitle("待收信息")
            1 -> setTitle("已收信息")
            2 -> setTitle("已发信息")
        }
        invalidateOptionsMenu()
    }

}
