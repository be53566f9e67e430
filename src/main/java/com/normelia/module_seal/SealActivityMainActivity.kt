/*
 * Shows two fragments in a ViewPager, with a bottom navigation bar kept in step both ways. Tapping
 * a menu item moves the pager, and swiping a page checks the matching menu item. Position 0 is
 * MyApproveFragment and position 1 is MyApplyFragment, so the list order and the menu order must
 * agree.
 */
package com.normelia.module_seal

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
import com.normelia.module_seal.databinding.DevelopmentZoneSealActivityMainBinding
import com.normelia.module_seal.fragment.MyApplyFragment
import com.normelia.module_seal.fragment.MyApproveFragment
import com.normelia.module_seal.presenter.SealPresenter
import org.greenrobot.eventbus.EventBus

@Route(path = RoutePath.DEVELOPMENT_ZONE_SEAL_MAIN)
class SealActivityMainActivity : WGAActivity<SealPresenter>(), ViewPager.OnPageChangeListener {

    /**
     * Assigned in initLayout. That must run before initView, which reads binding; otherwise
     * lateinit access throws.
     */
    lateinit var binding: DevelopmentZoneSealActivityMainBinding

    /**
     * Created on its first use in initView. Its index order defines the page positions that the
     * menu listener and onPageSelected rely on.
     */
    private val list: MutableList<Fragment> by lazy {
        mutableListOf(
                MyApproveFragment.newInstance(),
                MyApplyFragment.newInstance()
        )
    }

    override fun initData() {
        // Each time initData runs, posts an IM_CLEAR_UNREAD_COUNT MainEvent carrying a path string
        // to the default EventBus.
        EventBus.getDefault().post(MainEvent(MainEvent.IM_CLEAR_UNREAD_COUNT, "/development_zone_seal/Main"))
    }

    override fun intiLayout(): Int {
        return R.layout.development_zone_seal_activity_main
    }

    override fun initLayout(): View? {
        binding = DevelopmentZoneSealActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        fullScreen(false)

        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // A limit of 2 with two pages keeps both fragments alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        //取消底部icon显示颜色渐变
        binding.bottomNavigation.itemIconTintList = null
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)

        // Jumps without smooth scrolling. Returning false for any other id leaves the current
        // selection unchanged.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_approve -> {
                    binding.viewPager.setCurrentItem(0, false)
                }
                R.id.item_apply -> {
                    binding.viewPager.setCurrentItem(1, false)
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
            return@setOnNavigationItemSelectedListener true
        }

    }


    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Uses the page index as the menu index, so swiping to page 1 checks the second menu item.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        invalidateOptionsMenu()
    }


    /**
     * 全屏代码
     */
    fun fullScreen(isLightStatusBar: Boolean) {
        // With false, which is the only call here, the flags are LAYOUT_STABLE or
        // LAYOUT_FULLSCREEN, so content lays out under the status bar. With true, LIGHT_STATUS_BAR
        // replaces LAYOUT_STABLE.
        var visibility = if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The translucent flag must be cleared, and DRAWS_SYSTEM_BAR_BACKGROUNDS set, for the
        // transparent statusBarColor to apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = visibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
