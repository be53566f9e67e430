/*
 * Hosts a two-page ViewPager of search and statistics fragments, switched by a bottom navigation
 * bar, under a full-screen watermark of department and user name. initData asks the presenter for
 * user info. The pager and navigation are wired only inside onUserInfo, while onNoPermission just
 * reveals a no-permission image. Swiping and taps on the bar keep the page and the checked menu
 * item in step in both directions.
 */
package com.normelia.module_vaccine

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_vaccine.databinding.VaccineActivityMainBinding
import com.normelia.module_vaccine.fragment.SearchFragment
import com.normelia.module_vaccine.fragment.StatisticsFragment
import com.normelia.module_vaccine.presenter.VaccinePresenter
import com.normelia.module_vaccine.view.IUserInfoView
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

/**
 * 新冠疫苗主界面，包含搜索 统计
 */
@Route(path = RoutePath.VACCINE_MAIN)
class MainActivity : WGAActivity<VaccinePresenter>(), ViewPager.OnPageChangeListener, IUserInfoView {

    lateinit var binding: VaccineActivityMainBinding
    /**
     * Built once, so the adapter and the offscreen limit share the same two fragment instances;
     * index 0 is search and 1 is statistics.
     */
    val list: ArrayList<Fragment> by lazy {
        arrayListOf(
            SearchFragment.newInstance(),
            StatisticsFragment.newInstance()
        )
    }

    override fun initData() {
        title = "查询"
        // Assigned here because the userInfo call on the next line goes through mPresenter.
        mPresenter = VaccinePresenter(this)
        mPresenter.userInfo()

    }

    override fun intiLayout(): Int {
        return R.layout.vaccine_activity_main
    }

    override fun initLayout(): View {
        binding = VaccineActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The screen's pixel width and height are passed to the watermark bitmap builder.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels

        //水印，水印值为 部门名称-用户名称
        binding.imageView.setImageBitmap(
            CommUtils.getMarkTextBitmap(
                this, "${ConfigUtils.getUser().deptName}-${ConfigUtils.getUser().c_Name}", width, height, "vaccine"
            )
        )
    }


    override fun onNoPermission() {
        binding.ivNoPermission.visibility = View.VISIBLE
    }

    override fun onUserInfo() {
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // The limit equals the page count, so neither fragment is destroyed while the other is
        // shown.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)

        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_search -> {
                    // Passing false turns off smooth scrolling, so a tap jumps straight to the
                    // page; onPageSelected then checks the matching menu item.
                    binding.viewPager.setCurrentItem(0, false)
                    true
                }
                R.id.item_statistics -> {
                    binding.viewPager.setCurrentItem(1, false)
                    true
                }
                else -> {
                    // Returning false leaves an unknown item unselected.
                    false
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The menu order must match the pager order, because the page index is used directly as
        // the menu item index.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        when (position) {
            0 -> title = "搜索"
            1 -> title = "统计"
        }

    }
}
