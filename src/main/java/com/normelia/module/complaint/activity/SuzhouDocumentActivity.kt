/*
 * Hosts the pending and received document lists as two pages of a ViewPager and keeps the pages in
 * step with a bottom navigation bar. Choosing a navigation item jumps the pager straight to the
 * matching page without animation. A page change, whether from swiping or from the bar, checks the
 * matching menu item and sets the screen title.
 */
package com.normelia.module.complaint.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.complaint.R
import com.normelia.module.complaint.databinding.ComplaintActivitySuzhouDocumentBinding
import com.normelia.module.complaint.fragment.SuzhouHaveReceiveFragment
import com.normelia.module.complaint.fragment.SuzhouPendingReceiveFragment
import com.normelia.module.complaint.presenter.WorkPresenter

class SuzhouDocumentActivity : WGAActivity<WorkPresenter>(), ViewPager.OnPageChangeListener {
    lateinit var binding: ComplaintActivitySuzhouDocumentBinding
    /**
     * A fragment's position in this list is its page index: 0 is pending and 1 is received.
     */
    private val list = arrayListOf<Fragment>()
    override fun intiLayout(): Int {
        return R.layout.complaint_activity_suzhou_document
    }

    override fun initLayout(): View {
        binding = ComplaintActivitySuzhouDocumentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Assumes the menu items are in the same order as the pages.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        when(position) {
            0 -> title = "待收公文"
            1 -> title = "已收公文"
        }
        // Forces the options menu to be rebuilt for the newly selected page.
        invalidateOptionsMenu()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun initData() {
        // Set here because onPageSelected does not fire for the page that is shown at start.
        title = "待收公文"
        list.add(SuzhouPendingReceiveFragment.newInstance())
        list.add(SuzhouHaveReceiveFragment.newInstance())
        //初始化适配器
        val mAdapter = CommPagerAdapter(supportFragmentManager, list)
        // With the limit equal to the page count (2), both fragments stay alive, so switching
        // pages does not recreate them.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = mAdapter
        binding.viewPager.addOnPageChangeListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        // Returning true marks the item as selected. The resulting page change also calls
        // onPageSelected, which checks the same item again. Unknown ids return false and leave the
        // selection unchanged.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {//底部导航条切换viewpager页面
                R.id.item_pending_receive_doc -> {
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_have_receive_doc -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            return@setOnNavigationItemSelectedListener false
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SuzhouDocumentActivity::class.java)
            context.startActivity(intent)
        }
    }
}
