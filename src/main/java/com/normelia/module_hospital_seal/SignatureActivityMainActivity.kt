/*
 * Main screen for the seal module, reachable by route, which hosts three fragments in a ViewPager
 * and keeps it in step with a bottom navigation bar. Picking a menu item jumps the pager to index
 * 0, 1 or 2. Swiping the pager checks the menu item at the same index, so the menu order and the
 * fragment list order must match. initView reads the lateinit binding, so it relies on initLayout
 * having run first. initData posts an unread-count clear event on the default EventBus.
 */
package com.normelia.module_hospital_seal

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
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module_hospital_seal.databinding.HospitalSealActivityMainBinding
import com.normelia.module_hospital_seal.fragment.InstructionsFragment
import com.normelia.module_hospital_seal.fragment.MyApplyFragment
import com.normelia.module_hospital_seal.fragment.MyApproveFragment
import com.normelia.module_hospital_seal.presenter.SealPresenter
import org.greenrobot.eventbus.EventBus

@Route(path = RoutePath.HOSPITAL_SEAL_MAIN)
class SignatureActivityMainActivity : WGAActivity<SealPresenter>(), ViewPager.OnPageChangeListener {

    lateinit var binding:HospitalSealActivityMainBinding

    /**
     * Built once on first access. Its order fixes the pager indexes: 0 approve, 1 apply, 2
     * instructions.
     */
    private val list by lazy {
        mutableListOf<Fragment>(
            MyApproveFragment.newInstance(), MyApplyFragment.newInstance(),
            InstructionsFragment.newInstance()
        )
    }

    override fun initData() {
        // The event carries a route path string alongside the IM_CLEAR_UNREAD_COUNT code for
        // whichever subscriber handles it.
        EventBus.getDefault().post(MainEvent(MainEvent.IM_CLEAR_UNREAD_COUNT, "/hospital/seal/Main"))
    }

    override fun intiLayout() = R.layout.hospital_seal_activity_main

    override fun initLayout(): View {
        binding=HospitalSealActivityMainBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Passing false gives default status bar text while the layout still extends under a
        // transparent status bar.
        fullScreen(false)
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // The limit equals the page count, which is 3, so every fragment stays alive and switching
        // tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        // Clearing the tint list makes the icons draw in their own colours instead of a shared
        // tint.
        binding.bottomNavigation.itemIconTintList = null
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener {

            when (it.itemId) {
                R.id.item_approve -> {
                    // The false flag switches pages without a scroll animation. Returning true
                    // marks the tapped item as selected.
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_apply -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_instruction -> {
                    binding.viewPager.setCurrentItem(2, false)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Any id outside the three handled ones returns false, so the selection stays where it
            // was.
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
        // The menu item is looked up by index, not by id. For example, swiping to page 1 checks
        // the second item, item_apply.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        invalidateOptionsMenu()
    }


    /**
     * 设置内容全屏
     *
     * @param isLightStatusBar 为"true"时状态栏使用浅色模式（深色字体），反之使用默认样式。
     */
    fun fullScreen(isLightStatusBar: Boolean) {

        /*设置状态栏字体样式*/
        var isLoom: Int
        if (isLightStatusBar) {
            isLoom = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 浅色状态栏，深色字体
        } else {
            isLoom = View.SYSTEM_UI_FLAG_LAYOUT_STABLE //状态栏字体默认
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //清除透明状态栏
        val uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // With false this is LAYOUT_STABLE or LAYOUT_FULLSCREEN, so content lays out behind the
        // status bar while the insets stay steady.
        window.decorView.systemUiVisibility = isLoom or uiOptions
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //添加Flag把状态栏设为可绘制模式
        window.statusBarColor = Color.TRANSPARENT //自定义颜色为透明,实现根据填满布局效果
    }
}
