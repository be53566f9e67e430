/*
 * Hosts the archives main screen. It asks the presenter for account info and, when that arrives in
 * onGetInfo, builds the bottom navigation and pager from the user's permissions. Each granted
 * permission adds one menu item and appends its fragment in the same order, so menu position and
 * pager position match. onPageSelected relies on that match going from page to item, and the item
 * listener relies on it going from item to page. The search tab hides the app bar and goes full
 * screen, while the other two tabs show the bar again.
 */
package com.normelia.module_archives

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.activity.fullScreen
import com.normelia.module.common.activity.removeFullScreen
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module_archives.databinding.ArchivesActivityMainBinding
import com.normelia.module_archives.fragment.ApprovalFragment
import com.normelia.module_archives.fragment.FileSearchFragment
import com.normelia.module_archives.fragment.ManagementFragment
import com.normelia.module_archives.model.AccountInfoModel
import com.normelia.module_archives.presenter.ArchivesPresenter
import com.normelia.module_archives.view.IAccountInfoView
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

@Route(path = RoutePath.ARCHIVES_MAIN)
class MainActivity : WGAActivity<ArchivesPresenter>(), ViewPager.OnPageChangeListener, IAccountInfoView {

    lateinit var binding: ArchivesActivityMainBinding
    /**
     * Holds one instance per tab, created on first use. list holds the permitted subset, and
     * indexOf against these same instances maps a tab to its page.
     */
    val fragmentList: ArrayList<Fragment> by lazy {
        arrayListOf(
                FileSearchFragment.newInstance(),
                ManagementFragment.newInstance(),
                ApprovalFragment.newInstance()
        )
    }
    /**
     * Holds the pages actually shown, in menu order, and is refilled in initBottom.
     */
    var list = arrayListOf<Fragment>()

    override fun initData() {
        mPresenter = ArchivesPresenter(this)
        // The bottom bar and pager stay empty until onGetInfo answers, because initBottom is only
        // reached from there.
        mPresenter.getAccountInfo()
    }

    override fun intiLayout(): Int = R.layout.archives_activity_main

    override fun initLayout(): View {
        binding = ArchivesActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Keeps the menu in step with swipes by using the page position directly as the menu index,
     * which is valid because items were added in list order. The title falls back to empty text
     * when the item has none.
     */
    override fun onPageSelected(position: Int) {
        title = binding.bottomNavigation.menu.getItem(position).title ?: ""
        binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(position).itemId
    }

    override fun onGetInfo(t: AccountInfoModel?) {
        initBottom(t)
    }

    private fun initBottom(info: AccountInfoModel?) {
        list.clear()
        // A null info or a null permission list makes every check false, so no tab is added.
        // Search also switches to full screen and hides the app bar here because it would be the
        // first page shown.
        if (info?.permissions?.contains("menu:file:search") == true) {
            binding.bottomNavigation.menu.add(Menu.NONE, R.id.item_search, Menu.NONE, "文件查询")
            binding.bottomNavigation.menu.findItem(R.id.item_search).setIcon(R.drawable.archives_menu_icon_search)
            list.add(fragmentList[0])
            fullScreen(this, true)
            findViewById<View>(R.id.appbar)?.visibility = View.GONE
        }
        if (info?.permissions?.contains("menu:read:management") == true) {
            binding.bottomNavigation.menu.add(Menu.NONE, R.id.item_management, Menu.NONE, "调阅管理")
            binding.bottomNavigation.menu.findItem(R.id.item_management).setIcon(R.drawable.archives_menu_icon_management)
            list.add(fragmentList[1])
        }
        if (info?.permissions?.contains("menu:read:approval") == true) {
            binding.bottomNavigation.menu.add(Menu.NONE, R.id.item_approval, Menu.NONE, "调阅审核")
            binding.bottomNavigation.menu.findItem(R.id.item_approval).setIcon(R.drawable.archives_menu_icon_approval)
            list.add(fragmentList[2])
        }
        // The bar is hidden when there is a single tab. For example, permissions granting only
        // approval give a list size of 1, so the user sees that page alone.
        binding.bottomNavigation.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // The limit equals the page count, so no permitted fragment is torn down while off screen.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        // Maps a tapped item to the page holding its fragment. An item exists only when its
        // fragment is in list, so indexOf finds it. Returning true marks the item as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_search -> {
                    binding.viewPager.setCurrentItem(list.indexOf(fragmentList[0]), false)
                    findViewById<View>(R.id.appbar)?.visibility = View.GONE
                    fullScreen(this, true)
                    true
                }
                R.id.item_management -> {
                    binding.viewPager.setCurrentItem(list.indexOf(fragmentList[1]), false)
                    findViewById<View>(R.id.appbar)?.visibility = View.VISIBLE
                    removeFullScreen(this, false, R.color.theme)
                    true
                }
                R.id.item_approval -> {
                    binding.viewPager.setCurrentItem(list.indexOf(fragmentList[2]), false)
                    findViewById<View>(R.id.appbar)?.visibility = View.VISIBLE
                    removeFullScreen(this, false, R.color.theme)
                    true
                }
                else -> false
            }
        }
        // Starts on the first permitted page. For example, with only management and approval
        // granted, page 0 is management.
        binding.viewPager.setCurrentItem(0, false)
    }

}
