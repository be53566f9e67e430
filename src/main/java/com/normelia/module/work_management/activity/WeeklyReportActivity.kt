/*
 * Hosts the weekly-report history and list fragments in a ViewPager and keeps a bottom navigation
 * bar in step with it. A tap on the bar jumps to the matching page without animation, and a swipe
 * comes back through onPageSelected, which checks the menu item at the same index. initView finds
 * the title view that initData then fills, so initView has to run first or the lateinit access
 * throws.
 */
package com.normelia.module.work_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.work_management.R
import com.normelia.module.work_management.databinding.WorkMgtActivityWeeklyReportBinding
import com.normelia.module.work_management.fragment.WeeklyReportHistoryFragment
import com.normelia.module.work_management.fragment.WeeklyReportListFragment
import com.normelia.module.work_management.presenter.WorkManagementPresenter
import android.view.View

class WeeklyReportActivity : WGAActivity<WorkManagementPresenter>(), ViewPager.OnPageChangeListener {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, WeeklyReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: WorkMgtActivityWeeklyReportBinding

    /**
     * Order matters: position 0 is the history fragment and position 1 the list fragment, matching
     * the indexes passed to setCurrentItem in the navigation listener and read back by
     * onPageSelected.
     */
    private val list: MutableList<Fragment> by lazy {
        mutableListOf(
            WeeklyReportHistoryFragment.newInstance(),
            WeeklyReportListFragment.newInstance()
        )
    }

    lateinit var tvToolTitle: TextView

    override fun initLayout(): View {
        binding = WorkMgtActivityWeeklyReportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int {
        return R.layout.work_mgt_activity_weekly_report
    }

    override fun initData() {
        tvToolTitle.text = "周报管理"
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The page index is used as the menu index, so the menu order must match the fragment
        // order; a tap on the bar also lands here and re-checks the tapped item.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        invalidateOptionsMenu()
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvToolTitle = findViewById(R.id.tvToolTitle)

        //预加载

        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // With two fragments this is 2, so both pages stay created however the user moves between
        // them, rather than being rebuilt on return.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)

        // Clearing the tint list shows the menu icons in their own drawable colours.
        binding.bottomNavigation.itemIconTintList = null
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when {
                it.itemId == R.id.item_history -> {
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                it.itemId == R.id.item_list -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
        }
    }

}
