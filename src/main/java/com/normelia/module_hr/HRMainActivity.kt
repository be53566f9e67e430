/*
 * Hosts the HR module screen, building a bottom navigation menu of six fragment tabs once the
 * presenter reports the user's action roles. initData creates HRPresenter and requests the roles.
 * onGetActionRoles stores them through RolePermissionUtil and then calls initMenu. initMenu adds
 * each menu item, its fragment and its title in the same order, so list, titleList and the menu
 * share indexes. Tapping a menu item moves the ViewPager, and swiping checks the matching menu
 * item, and both paths update the activity title. If only one fragment were listed, it would go
 * into a plain frame container instead of the pager.
 */
package com.normelia.module_hr

import com.normelia.module.common.constant.RoutePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_hr.databinding.HrActivityMainBinding
import com.normelia.module_hr.fragment.ApproveFragment
import com.normelia.module_hr.fragment.PersonInfoFragment
import com.normelia.module_hr.fragment.PersonalScaleApproveFragment
import com.normelia.module_hr.fragment.PlanFragment
import com.normelia.module_hr.fragment.StatisticsFragment
import com.normelia.module_hr.fragment.TransferFragment
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.utils.RolePermissionUtil
import com.normelia.module_hr.view.IActionRolesView

@Route(path = RoutePath.HR_MAIN)
class HRMainActivity : WGAActivity<HRPresenter>(),
        ViewPager.OnPageChangeListener,
    IActionRolesView {

    lateinit var binding: HrActivityMainBinding

    /**
     * Every fragment the screen can show, in a fixed order. The menu handlers pick a fragment here
     * by index, then look up its pager position in list.
     */
    private val fragmentList: MutableList<Fragment> by lazy {
        ArrayList()
    }

    /**
     * Fragments actually paged, in menu order. It is passed to CommPagerAdapter, so an index here
     * is a ViewPager position.
     */
    private val list: MutableList<Fragment> by lazy {
        ArrayList()
    }

    /**
     * Menu titles at the same indexes as list. onPageSelected and the menu handlers read the title
     * by position.
     */
    private val titleList: MutableList<String> by lazy {
        ArrayList()
    }


    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // The presenter must exist before this request. Its answer arrives in onGetActionRoles,
        // which is what builds the menu.
        mPresenter = HRPresenter(this)
        mPresenter.getActionsRoles()
    }

    override fun intiLayout(): Int = R.layout.hr_activity_main

    override fun initLayout(): View {
        binding = HrActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Each tab adds its title to titleList and its fragment to list at the same index. Item n of
     * the menu, page n and titleList[n] therefore belong together.
     */
    private fun initMenu(b: Boolean?) {
        fragmentList.clear()
        //添加所有的fragment
        fragmentList.add(PersonInfoFragment.newInstance())
        fragmentList.add(StatisticsFragment.newInstance())
        fragmentList.add(PlanFragment.newInstance())
        fragmentList.add(ApproveFragment.newInstance())
        fragmentList.add(PersonalScaleApproveFragment.newInstance())
        fragmentList.add(TransferFragment.newInstance())

        //动态设置菜单
        var tab1 = binding.bottomNavigation.menu.add(0, R.id.item_1, 0, "人员信息")
        tab1.setIcon(R.drawable.hr_menu_icon1)
        titleList.add(tab1.title.toString())
        list.add(fragmentList[0])

        var tab2 = binding.bottomNavigation.menu.add(0, R.id.item_2, 0, "统计分析")
        tab2.setIcon(R.drawable.hr_menu_icon2)
        titleList.add(tab2.title.toString())
        list.add(fragmentList[1])

        var tab3 = binding.bottomNavigation.menu.add(0, R.id.item_3, 0, "招聘计划")
        tab3.setIcon(R.drawable.hr_menu_icon6)
        titleList.add(tab3.title.toString())
        list.add(fragmentList[2])

        val tab4 = binding.bottomNavigation.menu.add(0, R.id.item_4, 0, "录用审批")
        tab4.setIcon(R.drawable.hr_menu_icon3)
        titleList.add(tab4.title.toString())
        list.add(fragmentList[3])

        val tab5 = binding.bottomNavigation.menu.add(0, R.id.item_5, 0, "用工规模")
        tab5.setIcon(R.drawable.hr_menu_icon5)
        titleList.add(tab5.title.toString())
        list.add(fragmentList[4])

        val tab6 = binding.bottomNavigation.menu.add(0, R.id.item_6, 0, "人员调动")
        tab6.setIcon(R.drawable.hr_menu_icon4)
        titleList.add(tab6.title.toString())
        list.add(fragmentList[5])

        // Six fragments are added above, so list.size is at least 6 and the pager branch is taken.
        if (list.size > 1) {
            val adapter = CommPagerAdapter(supportFragmentManager, list)
            // A limit equal to the page count keeps all six fragments alive, so switching tabs
            // does not recreate them.
            binding.viewPager.offscreenPageLimit = list.size
            binding.viewPager.adapter = adapter
            // The activity listens itself, so swiping updates the checked menu item and the title.
            binding.viewPager.addOnPageChangeListener(this)
            binding.bottomNavigation.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.item_1 -> {
                        // indexOf turns the fixed fragment into its pager position; with all six
                        // added in order, item_1 maps to 0. Passing false jumps without a scroll
                        // animation.
                        binding.viewPager.setCurrentItem(list.indexOf(fragmentList[0]), false)
                        title = titleList[0]
                        true
                    }
                    R.id.item_2 -> {
                        binding.viewPager.setCurrentItem(list.indexOf(fragmentList[1]), false)
                        title = titleList[1]
                        true
                    }
                    R.id.item_3 -> {
                        binding.viewPager.setCurrentItem(list.indexOf(fragmentList[2]), false)
                        title = titleList[2]
                        true
                    }
                    R.id.item_4 -> {
                        binding.viewPager.setCurrentItem(list.indexOf(fragmentList[3]), false)
                        title = titleList[3]
                        true
                    }
                    R.id.item_5 -> {
                        binding.viewPager.setCurrentItem(list.indexOf(fragmentList[4]), false)
                        title = titleList[4]
                        true
                    }
                    R.id.item_6 -> {
                        binding.viewPager.setCurrentItem(list.indexOf(fragmentList[5]), false)
                        title = titleList[5]
                        true
                    }
                    else -> false
                }
            }

            // The pager starts at position 0, so the first tab's title is shown at first.
            title = titleList[0]
        } else {
            // In the fallback the frame container is shown. With an empty list nothing is attached
            // and the title is left as it was.
            binding.flContainer.visibility  = View.VISIBLE
            if (list.size == 1) { //只有一个模块时直接进入页面
                // commitAllowingStateLoss lets the replace go through even after state was saved,
                // but that change can be lost on restore.
                supportFragmentManager.beginTransaction().replace(R.id.flContainer, list[0]).commitAllowingStateLoss()
                title = titleList[0]
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // getItem(position) relies on menu order matching pager order, which holds because menu
        // items and pages are added in the same sequence.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        title = titleList[position]
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onGetActionRoles(t: ArrayList<String>) {
        // The role list is stored before the tabs are built. The menu does not exist until this
        // callback arrives.
        RolePermissionUtil.saveRoleList(t)
        initMenu(true)
    }
}
