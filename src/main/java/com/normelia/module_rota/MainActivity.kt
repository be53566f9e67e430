/*
 * Rota home screen driven by a chain of presenter callbacks. initData requests config. A null
 * config opens LongVacationActivity and closes this screen; a non-null config leads to a
 * permission request. The permission result builds the bottom navigation and a three-page
 * ViewPager, then asks whether exchanges are pending, which toggles the hasExchange marker. Page
 * changes and navigation taps are kept in step through onPageSelected and the item-selected
 * listener.
 */
package com.normelia.module_rota

import com.normelia.module.common.constant.RoutePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ConfigModel
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.common.view.IConfigView
import com.normelia.module_rota.activity.LongVacationActivity
import com.normelia.module_rota.activity.MoreActivity
import com.normelia.module_rota.databinding.RotaActivityMainBinding
import com.normelia.module_rota.fragment.LongVacationScheduleFragment
import com.normelia.module_rota.fragment.MotorScheduleFragment
import com.normelia.module_rota.fragment.NormalDutyScheduleFragment
import com.normelia.module_rota.model.UserPermissionInfo
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.ICheckHasToExchangeView
import com.normelia.module_rota.view.IPermissionInfoView
import org.greenrobot.eventbus.EventBus

/**
 * 主页kt
 */
@Route(path = RoutePath.ROTA_MAIN)
class MainActivity : WGAActivity<RotaPresenter>(), ViewPager.OnPageChangeListener, IConfigView
        ,IPermissionInfoView
        ,ICheckHasToExchangeView
{
    // Assigned in initLayout, so every later access depends on that having run first.
    lateinit var binding: RotaActivityMainBinding

    // Page order is fixed: 0 normal duty, 1 motor, 2 long vacation schedule. The setCurrentItem
    // indices in initBottom rely on this order. The lazy list is first built when initBottom
    // creates the adapter.
    private val list: List<Fragment> by lazy {
        mutableListOf<Fragment>(NormalDutyScheduleFragment.newInstance(),
                MotorScheduleFragment.newInstance(),
                LongVacationScheduleFragment.newInstance(true))
    }

    // The presenter must be assigned before getConfig, because its callbacks come back through
    // mPresenter. The posted event carries this screen's route path together with the
    // clear-unread-count action.
    override fun initData() {
        mPresenter = RotaPresenter(this)
        mPresenter.getConfig()
        EventBus.getDefault().post(MainEvent(MainEvent.IM_CLEAR_UNREAD_COUNT, "/rota/Main"));
    }

    override fun intiLayout(): Int {
        return R.layout.rota_activity_main
    }

    override fun initLayout(): View {
        binding = RotaActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // false selects SYSTEM_UI_FLAG_LAYOUT_STABLE instead of the light status bar flag, so
        // status bar text stays light.
        fullScreen(false)
    }

    // Runs once for each permission result. It adds items to the menu each time it is called, so
    // calling it again appends another set of items.
    private fun initBottom(info: UserPermissionInfo?) {
        binding.bottomNavigation.visibility = View.VISIBLE
        binding.bottomNavigation.menu.add(0, R.id.item_duty_schedule, 0, "日常值班")
        binding.bottomNavigation.menu.findItem(R.id.item_duty_schedule).setIcon(R.drawable.rota_main_icon_duty_schedule)

        binding.bottomNavigation.menu.add(0, R.id.item_motor, 0, "车辆值班")
        binding.bottomNavigation.menu.findItem(R.id.item_motor).setIcon(R.drawable.rota_main_icon_motor)


        binding.bottomNavigation.menu.add(0, R.id.item_scene_duty_more, 0, "更多")
        binding.bottomNavigation.menu.findItem(R.id.item_scene_duty_more).setIcon(R.drawable.rota_main_icon_more)

        //是否有权限看 长假项
        var subMenuInfo=info?.scheduleSystem_watchMenu?.sub?:UserPermissionInfo.ScheduleSystemWatchMenuDTO.SubDTO()
        // phoneLong must be exactly true; null or false hides every long-vacation entry.
        var hasMenuShow=subMenuInfo.phoneLong == true
        if(hasMenuShow){
            // Both conditions must hold. For example, longLeaveRotaCurrent true with a count of 1
            // adds the in-pager schedule tab (page 2). A count of 2, or a null flag, adds the tab
            // that launches LongVacationActivity instead.
            var isCurrent=subMenuInfo.longLeaveRotaCurrent==true&&subMenuInfo.longLeavePermissionCount==1
            if(isCurrent){
                binding.bottomNavigation.menu.add(0, R.id.item_long_vacation_schedule, 0, "长假值班表")
                binding.bottomNavigation.menu.findItem(R.id.item_long_vacation_schedule).setIcon(R.drawable.rota_long_vacation_schedule_icon)
            }else{
                binding.bottomNavigation.menu.add(0, R.id.item_long_vacation, 0, "长假")
                binding.bottomNavigation.menu.findItem(R.id.item_long_vacation).setIcon(R.drawable.rota_long_vacation_icon)

            }
        }

        val mAdapter = CommPagerAdapter(supportFragmentManager, list)
        // A limit equal to the page count (3) keeps all fragments alive, so switching tabs does
        // not recreate them.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = mAdapter
        binding.viewPager.addOnPageChangeListener(this)

        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->

            when (item.itemId) {
                R.id.item_duty_schedule -> {
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_motor -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
                // Returning false leaves the tapped item unselected, so the current tab stays
                // highlighted while another activity opens.
                R.id.item_scene_duty_more -> {
                    MoreActivity.start(this)
                    return@setOnNavigationItemSelectedListener false
                }

                R.id.item_long_vacation -> {
                    LongVacationActivity.start(this)
                    return@setOnNavigationItemSelectedListener false
                }
                // Only this item brings up page 2; the "长假" item opens a separate activity
                // instead.
                R.id.item_long_vacation_schedule -> {
                    binding.viewPager.setCurrentItem(2, false)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Any unknown id is not selected and leaves the pager unchanged.
            return@setOnNavigationItemSelectedListener false
        }
        binding.viewPager.setCurrentItem(0, false)


        // Called only after the navigation exists; the result arrives in onCheck, which uses
        // binding.hasExchange.
        mPresenter.checkHasToExchange()
    }

    /**
     * 全屏，显示状态栏
     *
     * @param isLightStatusBar 是否白底黑字显示
     */
    fun fullScreen(isLightStatusBar: Boolean) {
        val decorView = window.decorView //获取DecorView
        val option = if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        //清除掉透明状态栏的FLAG
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // LAYOUT_FULLSCREEN lets content draw under the status bar, which the transparent colour
        // set below then reveals.
        decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        //设置底色为透明，必须加上
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Checks the menu item at the same index as the page. This assumes menu positions line up
        // with pager positions.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onGetConfig(model: ConfigModel?) {
        // A null config skips the whole permission and navigation chain and hands over to
        // LongVacationActivity.
        if (model == null) {
            LongVacationActivity.start(this)
            finish()
        } else {
            mPresenter.getUserPermissionInfo()
        }
    }

    override fun onGetPermissionInfo(info: UserPermissionInfo?) {
        initBottom(info)
    }

    override fun onCheck(b: Boolean?) {
        // Only an explicit true shows the marker; null and false both hide it.
        binding.hasExchange.visibility = if (b == true) View.VISIBLE else View.GONE
    }
}
