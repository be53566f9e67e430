/*
 * Hosts two fragment pages, a list and a registration page, in a ViewPager that a bottom
 * navigation bar drives. A tap on the bar moves the pager. A swipe of the pager comes back through
 * onPageSelected, which checks the matching menu item and changes the title, so the two controls
 * stay in step. The fragment order, the menu order and the title switch all assume that index 0 is
 * the list and index 1 is registration.
 */
package com.normelia.module_special_session

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module_special_session.activity.fullScreen
import com.normelia.module_special_session.databinding.SpecialSessionActivityMainBinding
import com.normelia.module_special_session.fragment.SpecialSessionListFragment
import com.normelia.module_special_session.fragment.SpecialSessionRegistrationFragment
import com.normelia.module_special_session.presenter.SpecialSessionPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

@Route(path = RoutePath.SPECIAL_SESSION_MAIN)
class MainActivity : WGAActivity<SpecialSessionPresenter>(), ViewPager.OnPageChangeListener {
    override fun initData() {
        title = "专题会议"
    }

    override fun intiLayout(): Int {
        return R.layout.special_session_activity_main
    }

    /**
     * Sets the lateinit binding that initView reads later; if initView ran before this, that
     * access would throw UninitializedPropertyAccessException.
     */
    override fun initLayout(): View {
        binding = SpecialSessionActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var binding: SpecialSessionActivityMainBinding

    /**
     * The order here fixes page indexes 0 and 1, which the navigation handler and onPageSelected
     * rely on.
     */
    private val list by lazy {
        arrayListOf<Fragment>(
            SpecialSessionListFragment.newInstance(),
            SpecialSessionRegistrationFragment.newInstance()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // With the limit equal to the list size, 2, neither page is destroyed while it is off
        // screen.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)

        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        // Pages change without smooth scrolling; returning true marks the tapped item as selected,
        // and any other id returns false.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_list -> {
                    binding.viewPager.setCurrentItem(0, false)
                    true
                }
                R.id.item_registration -> {
                    binding.viewPager.setCurrentItem(1, false)
                    true
                }
                else -> {
                    false
                }
            }

        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        when (position) {
            0 -> {
                title = "专题会议"
            }
            1 -> {
                title = "会议报名"
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
