/*
 * Two-tab screen that holds two QZFApprovalFragment pages, created with true and false, in a
 * ViewPager, and keeps the pager, a bottom navigation bar and the toolbar title in step. Tapping a
 * nav item moves the pager with no animation. Swiping fires onPageSelected, which checks the
 * matching nav item and sets the title. During initData it posts an IM_CLEAR_UNREAD_COUNT event on
 * EventBus, carrying this screen's route path. binding is lateinit, so initLayout must run before
 * initData or initView read it.
 */
package com.normelia.module.work

import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.work.databinding.ActivityQZFMainBinding
import com.normelia.module.work.fragment.QZFApprovalFragment
import com.normelia.module.work.presenter.WorkPresenter
import org.greenrobot.eventbus.EventBus

@Route(path = RoutePath.QZFFW_MAIN)
class QZFMainActivity : WGAActivity<WorkPresenter>(),ViewPager.OnPageChangeListener{
    lateinit var binding: ActivityQZFMainBinding
    /**
     * Index 0 is the pending page and index 1 the done page. The setCurrentItem calls below and
     * the order of the bottom menu items used in onPageSelected both depend on these indices.
     */
    private val list: MutableList<Fragment> by lazy {
        mutableListOf(QZFApprovalFragment.newInstance(true), QZFApprovalFragment.newInstance(false))
    }
    override fun initData() {
        binding.tvToolTitle.text = "待办"
        EventBus.getDefault().post(MainEvent(MainEvent.IM_CLEAR_UNREAD_COUNT, "/qzffw/Main"))
    }

    override fun intiLayout(): Int {
        return R.layout.activity_q_z_f_main
    }

    override fun initLayout(): View {
        binding = ActivityQZFMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = CommPagerAdapter(supportFragmentManager, list)
         binding?.viewPager?.also {
             // The limit equals the page count, 2, so both fragments stay alive and are not
             // rebuilt when switching tabs.
             it.offscreenPageLimit = list.size
             it.adapter = adapter
             it.addOnPageChangeListener(this)
         }
        //BottomNavigation
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_pending_approval -> {
                    // Once the pager reaches the new position, onPageSelected runs and re-checks
                    // this same menu item and sets the title.
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_have_approval -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
        }

    }
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Menu item n is assumed to be page n, so the menu must list its items in the same order
        // as the list.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        when (position) {
            0 -> binding.tvToolTitle.text = "待办"
            1 -> binding.tvToolTitle.text = "已办"
        }
        // Rebuilds the options menu after each tab change.
        invalidateOptionsMenu()
    }

}
