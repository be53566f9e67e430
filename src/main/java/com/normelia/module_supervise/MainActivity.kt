/*
 * Nothing is built until the user lookup answers. initData creates the presenter and asks for the
 * user. onGetUserInfo then fills the bottom bar, attaches the pager and asks for the to-do counts,
 * and onGetTodoQuantity writes those counts into the bar titles. Bar and pager stay linked in both
 * directions because each menu item's id and order equal its page position. onNoPermission is the
 * other outcome of the lookup and hides both.
 */
package com.normelia.module_supervise

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.common.utils.SharedPreferenceUtils
import com.normelia.module_supervise.databinding.SuperviseActivityMainBinding
import com.normelia.module_supervise.fragment.MainFragment
import com.normelia.module_supervise.model.ToDoQuantityModel
import com.normelia.module_supervise.model.UserInfo
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.ITodoView
import com.normelia.module_supervise.view.IUserView

/**
 * Entry of the supervision module: reads the user of the supervision service, then shows one
 * page of pieces per source (main leader, leader in charge, district) with its to-do count in the
 * bottom bar. A user the service refuses sees the no-permission image instead.
 */
@Route(path = RoutePath.SUPERVISE_MAIN)
class MainActivity : WGAActivity<SupervisePresenter>(), IUserView, ITodoView,
    ViewPager.OnPageChangeListener {

    lateinit var binding: SuperviseActivityMainBinding

    /**
     * Bottom-bar titles, in page order.
     */
    private val titles = arrayOf("主要领导", "分管领导", "区政府")

    /**
     * One list page per source type, in the order of titles: 2 the main leader's pieces, 3 the
     * leader in charge's, 1 the district's.
     */
    private val list: List<Fragment> by lazy {
        // Created on first read, which is the offscreenPageLimit assignment in onGetUserInfo.
        mutableListOf(
            MainFragment.newInstance(2),
            MainFragment.newInstance(3),
            MainFragment.newInstance(1)
        )
    }

    override fun intiLayout(): Int {
        return R.layout.supervise_activity_main
    }

    override fun initLayout(): View {
        binding = SuperviseActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        title = "督查督办"
        // Assigned before userInfo() is called, since that call goes through mPresenter.
        mPresenter = SupervisePresenter(this)
        mPresenter.userInfo()
    }

    override fun onGetUserInfo(info: UserInfo) {
        SharedPreferenceUtils.saveDeviceData("sf_user_info", info)
        binding.ivNoPermission.visibility = View.GONE
        // Each item gets an itemId and an order equal to its index; for example, the third title
        // gets id 2 and order 2. The tap listener reads the id as a page number and onPageSelected
        // reads the position as a menu index, so the two must stay equal.
        titles.forEachIndexed { index, title ->
            binding.bottomNavigation.menu.add(0, index, index, title)
        }
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        // A limit equal to the page count keeps all three fragments alive while swiping instead of
        // rebuilding them.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = CommPagerAdapter(supportFragmentManager, list)
        binding.viewPager.addOnPageChangeListener(this)
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            // false switches the page without a scroll animation; returning true lets the bar show
            // the tapped item as selected.
            binding.viewPager.setCurrentItem(it.itemId, false)
            true
        }
        // Asked only after the menu exists, so onGetTodoQuantity can find each item by its id.
        mPresenter.toDoQuantity("")
    }

    override fun onNoPermission() {
        binding.ivNoPermission.visibility = View.VISIBLE
        binding.viewPager.visibility = View.GONE
        binding.bottomNavigation.visibility = View.GONE
    }

    /**
     * A count the service leaves out keeps its title bare.
     */
    override fun onGetTodoQuantity(t: ToDoQuantityModel) {
        // The array order matches titles, so index 0 pairs the main-leader count with the first
        // title.
        val counts = arrayOf(t.mainLeaderNum, t.chargeLeaderNum, t.districtNum)
        titles.forEachIndexed { index, title ->
            val count = counts[index]
            // findItem returns null if no item has the id, and ?. then skips the update. A count
            // of 5 shows the title followed by (5), while a count of 0 or null leaves the plain
            // title.
            binding.bottomNavigation.menu.findItem(index)?.title =
                if (count != null && count > 0) "$title($count)" else title
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Swiping the pager checks the matching bar item, the reverse of the tap listener.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
