/*
 * Hosts the seal module's main screen: three fragment pages (approvals, applications,
 * instructions) in a ViewPager, switched by a bottom navigation bar. The two controls are kept in
 * step in both directions. A tap on a navigation item jumps the pager to the matching index, and a
 * page change, whether by swipe or by tap, checks the menu item at the same index. On setup the
 * window is made edge-to-edge with a transparent status bar. When data initialises, an event is
 * posted that asks subscribers to clear an unread count tagged with this screen's route.
 */
package com.normelia.module_signature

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
import com.normelia.module_signature.databinding.SealActivityMainBinding
import com.normelia.module_signature.fragment.InstructionsFragment
import com.normelia.module_signature.fragment.MyApplyFragment
import com.normelia.module_signature.fragment.MyApproveFragment
import com.normelia.module_signature.presenter.SealPresenter
import org.greenrobot.eventbus.EventBus

@Route(path = RoutePath.SEAL_MAIN)
class SignatureActivityMainActivity : WGAActivity<SealPresenter>(),
    ViewPager.OnPageChangeListener {
    lateinit var binding: SealActivityMainBinding
    /**
     * Order fixes the page indices used below: 0 approve, 1 apply, 2 instructions. Menu item order
     * must match it for onPageSelected to check the right item.
     */
    private val list: List<Fragment> by lazy {
        mutableListOf(
            MyApproveFragment.newInstance(),
            MyApplyFragment.newInstance(),
            InstructionsFragment.newInstance()
        )
    }

    override fun initData() {
        // Any subscriber that handles the clear-unread event receives this screen's route string
        // as its argument.
        EventBus.getDefault().post(MainEvent(MainEvent.IM_CLEAR_UNREAD_COUNT, "/seal/Main"))
    }

    override fun intiLayout(): Int {
        return R.layout.seal_activity_main
    }

    override fun initLayout(): View {
        binding = SealActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs never
        // recreates one. Reading list.size also forces the lazy fragments to be built.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        // A null tint list lets each icon draw in its own colours instead of a tinted state
        // colour.
        binding.bottomNavigation.itemIconTintList = null
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_approve -> {
                    // Passing false jumps straight to the page without the smooth-scroll
                    // animation.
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
            // An unknown item id returns false, so the navigation bar does not mark it as
            // selected.
            false
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Swipes reach here as well as taps, so the bar's checked item follows the pager.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        invalidateOptionsMenu()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * 沉浸式状态栏效果
     *
     * @param isLightStatusBar 状态栏字体是否要变成深色
     */
    fun fullScreen(isLightStatusBar: Boolean) {
        // A light status bar gets dark icons. Only the false case sets LAYOUT_STABLE.
        val flag = if (isLightStatusBar) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // A translucent status bar would override the colour set below, so that flag is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // LAYOUT_FULLSCREEN is added in both cases, so content draws under the status bar.
        window.decorView.systemUiVisibility = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Without this flag the window ignores statusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设置状态栏颜色透明
        window.statusBarColor = Color.TRANSPARENT
    }
}
