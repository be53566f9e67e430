/*
 * Hosts a long-vacation rota screen whose bottom tabs and ViewPager pages are built only after a
 * permission lookup returns. initData creates the presenter and requests permissions, and
 * onGetPermissionInfo then adds one menu item and one fragment for each granted flag, in the same
 * order, so menu index and page index line up. Tab taps go through refreshView, which moves the
 * pager to the matching fragment and sets the header buttons. Page swipes go through
 * onPageSelected, which checks the menu item at the same index and copies its title.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaActivityLongVacationBinding
import com.normelia.module_rota.fragment.LongVacationAdjustmentFragment
import com.normelia.module_rota.fragment.LongVacationManagementFragment
import com.normelia.module_rota.fragment.LongVacationPatrolFragment
import com.normelia.module_rota.fragment.LongVacationScheduleFragment
import com.normelia.module_rota.model.UserPermissionInfo
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IPermissionInfoView

class LongVacationActivity : WGAActivity<RotaPresenter>(), ViewPager.OnPageChangeListener, IPermissionInfoView {
    lateinit var binding: RotaActivityLongVacationBinding

    /**
     * Holds all four fragments in a fixed order; refreshView reads them by index 0 to 3 and looks
     * up their position in list, so each index must stay paired with its tab id.
     */
    private val fragmentList by lazy {
        mutableListOf(
            LongVacationScheduleFragment.newInstance(),
            LongVacationManagementFragment.newInstance(),
            LongVacationAdjustmentFragment.newInstance(),
            LongVacationPatrolFragment.newInstance()
        )
    }
    /**
     * Only the permitted fragments, in menu order; it is empty until onGetPermissionInfo fills it,
     * and it is what the pager adapter shows.
     */
    private val list = mutableListOf<Fragment>()

    override fun initData() {
        binding.tvTitle.text = ""
        // The presenter is set before the request because the result comes back through
        // onGetPermissionInfo on this activity as IPermissionInfoView.
        mPresenter = RotaPresenter(this)
        mPresenter.getUserPermissionInfo()
    }

    override fun intiLayout(): Int {
        return R.layout.rota_activity_long_vacation
    }

    override fun initLayout(): View {
        binding = RotaActivityLongVacationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        binding.ivBack.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.tvExchange.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.ivAdd -> {
                NewLongVacationActivity.start(this)
            }
            R.id.tvExchange -> {
                exchange()
            }
        }
    }

    fun exchange() {
        (list[0] as? LongVacationScheduleFragment)?.exchange(binding.tvExchange.text == "全部")
        binding.tvExchange.text = if (binding.tvExchange.text == "全部") "本部门" else "全部"
    }

    /**
     * 沉浸式状态栏
     */
    fun fullScreen(isLightStatusBar: Boolean) {
        // The light flag switches to dark status-bar icons; either choice is combined with
        // LAYOUT_FULLSCREEN so content draws under the bar.
        val option: Int = if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // A transparent statusBarColor only takes effect once the translucent flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onGetPermissionInfo(info: UserPermissionInfo?) {
        // A null info, menu or sub returns here, leaving the menu, pager and title as they were.
        if (info?.scheduleSystem_watchMenu?.sub == null) return
        binding.bottomNavigation.menu.clear()
        // The bar is shown only for a count of 2 or more; with a count of 1 it is hidden and the
        // single page is reached only through the pager.
        if (info.scheduleSystem_watchMenu?.sub?.longLeavePermissionCount!! > 1) {
            binding.bottomNavigation.visibility = View.VISIBLE
        } else {
            binding.bottomNavigation.visibility = View.GONE
        }
        if (info.scheduleSystem_watchMenu?.sub?.longLeaveRotaCurrent == true) { //长假值班表
            binding.bottomNavigation.menu.add(0, R.id.item_long_vacation_schedule, 0, "长假值班表")
            binding.bottomNavigation.menu.findItem(R.id.item_long_vacation_schedule).setIcon(R.drawable.rota_long_vacation_schedule_icon)
            list.add(fragmentList[0])
        }
        if (info.scheduleSystem_watchMenu?.sub?.longLeaveManage == true) { //长假管理
            binding.bottomNavigation.menu.add(0, R.id.item_long_vacation_management, 0, "长假管理")
            binding.bottomNavigation.menu.findItem(R.id.item_long_vacation_management).setIcon(R.drawable.rota_long_vacation_management)
            list.add(fragmentList[1])
        }
        if (info.scheduleSystem_watchMenu?.sub?.temporaryAdjustment == true) { //临时调整
            binding.bottomNavigation.menu.add(0, R.id.item_long_vacation_adjustment, 0, "临时调整")
            binding.bottomNavigation.menu.findItem(R.id.item_long_vacation_adjustment).setIcon(R.drawable.rota_long_vacation_edit_icon)
            list.add(fragmentList[2])
        }
        if (info.scheduleSystem_watchMenu?.sub?.boundaryInspect == true) { //辖内巡查
            binding.bottomNavigation.menu.add(0, R.id.item_long_vacation_patrol, 0, "辖内巡查")
            binding.bottomNavigation.menu.findItem(R.id.item_long_vacation_patrol).setIcon(R.drawable.rota_long_vacation_patrol_icon)
            list.add(fragmentList[3])
        }
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // Setting the limit to the page count keeps every granted fragment alive while switching
        // tabs.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener { refreshView(it.itemId) }
        // Applies the header buttons for whichever item is selected once the menu is built, before
        // any tap.
        refreshView(binding.bottomNavigation.selectedItemId)
        // Falls back to an empty title when no permission flag added a menu item.
        binding.tvTitle.text = binding.bottomNavigation.menu.takeIf { it.size() > 0 }?.getItem(0)?.title ?: ""
        binding.viewPager.setCurrentItem(0, false)
    }

    /**
     * Returns true so the navigation view marks the tapped item, or false for ids it does not
     * know; both header buttons are hidden first and only re-shown for their own tab.
     */
    fun refreshView(i: Int): Boolean {
        binding.ivAdd.visibility = View.GONE
        binding.tvExchange.visibility = View.GONE
        when (i) {
            R.id.item_long_vacation_schedule -> {
                binding.viewPager.setCurrentItem(list.indexOf(fragmentList[0]), false)
                // The exchange toggle is offered only to users whose deptId is one of these three
                // values.
                if (ConfigUtils.getUser().deptId == 11914 || ConfigUtils.getUser().deptId == 337 || ConfigUtils.getUser().deptId == 339) {
                    binding.tvExchange.visibility = View.VISIBLE
                }
            }
            R.id.item_long_vacation_management -> {
                binding.viewPager.setCurrentItem(list.indexOf(fragmentList[1]), false)
                // The add button appears on the management tab only when isQWB() returns true for
                // the base context.
                if (baseContext.isQWB()) {
                    binding.ivAdd.visibility = View.VISIBLE
                }
            }
            R.id.item_long_vacation_adjustment -> {
                binding.viewPager.setCurrentItem(list.indexOf(fragmentList[2]), false)
            }
            R.id.item_long_vacation_patrol -> {
                binding.viewPager.setCurrentItem(list.indexOf(fragmentList[3]), false)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Relies on the menu and list having been filled in the same order, so page position also
        // indexes the menu.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        binding.tvTitle.text = binding.bottomNavigation.menu.getItem(position).title ?: ""
    }

    companion object {
        /**
         * Launches the screen with no extras; everything it shows comes from the permission
         * lookup.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LongVacationActivity::class.java))
        }
    }
}
