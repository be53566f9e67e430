/*
 * Hosts four rota pages in a ViewPager paired with a bottom navigation bar, with each tab moving
 * the pager and each page change checking the matching tab. The fragment list order, the fixed
 * indices 0–3 in the item-selected listener and the menu item positions read in onPageSelected
 * must all line up, or taps and swipes will highlight or show the wrong page. initData only
 * creates the presenter, and the config callback does nothing here. initView also makes the status
 * bar transparent, with content laid out beneath it.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ConfigModel
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.common.view.IConfigView
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaActivityMoreBinding
import com.normelia.module_rota.fragment.ChangeFragment
import com.normelia.module_rota.fragment.DutyScheduleFragment
import com.normelia.module_rota.fragment.NoticeFragment
import com.normelia.module_rota.fragment.RecordFragment
import com.normelia.module_rota.presenter.RotaPresenter

class MoreActivity : WGAActivity<RotaPresenter>(), ViewPager.OnPageChangeListener, IConfigView {

    lateinit var binding: RotaActivityMoreBinding

    override fun initData() {
        mPresenter = RotaPresenter(this)
    }

    override fun onGetConfig(model: ConfigModel?) {
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MoreActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Built once on first access. Its order sets the page index of each fragment, which the
     * navigation listener and onPageSelected depend on.
     */
    private val list: MutableList<Fragment> by lazy {
        mutableListOf<Fragment>(
            ChangeFragment.newInstance(),
            RecordFragment.newInstance(),
            DutyScheduleFragment.newInstance(),
            NoticeFragment.newInstance()
        )
    }

    override fun intiLayout(): Int {
        return R.layout.rota_activity_more
    }

    override fun initLayout(): View {
        binding = RotaActivityMoreBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        val adapter = CommPagerAdapter(supportFragmentManager, list)

        // A limit equal to the page count (4) keeps every fragment alive, so switching tabs never
        // recreates a page.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)

        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)

        // Returning true lets the tapped item become checked. Unknown ids return false, so the
        // current selection stays.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_change -> {
                    // Passing false jumps straight to the page with no scroll animation.
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_record -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.item_duty_schedule_scene -> {
                    binding.viewPager.setCurrentItem(2, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_notice -> {
                    binding.viewPager.setCurrentItem(3, false)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            return@setOnNavigationItemSelectedListener false
        }

    }


    /**
     * With false, the flags are LAYOUT_STABLE plus LAYOUT_FULLSCREEN. With true, LIGHT_STATUS_BAR
     * replaces LAYOUT_STABLE, giving dark status icons. The translucent flag is cleared and
     * DRAWS_SYSTEM_BAR_BACKGROUNDS is added so the transparent statusBarColor is the one drawn.
     */
    fun fullScreen(isLightStatusBar: Boolean) {
        // 透明状态栏
        val contentView: Int
        val sysoten = if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        contentView = (sysoten or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        val window: Window = this@MoreActivity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = contentView
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Keeps the bottom bar in step when the user swipes. The page position is used directly as
        // the menu index, so the menu needs at least as many items as there are pages.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
    }
}
