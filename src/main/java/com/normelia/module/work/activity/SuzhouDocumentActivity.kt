/*
 * Shows two fragments, one for pending documents and one for received documents, in a ViewPager,
 * and keeps a bottom navigation bar in step with it both ways. initData builds the fragment list,
 * hands it to a pager adapter and registers the activity as the page-change listener. A tap on a
 * navigation item jumps the pager to its page. A page change checks the matching menu item and
 * sets the title. Both paths use the same index mapping, so the menu items must be in the same
 * order as the list.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.work.R
import com.normelia.module.work.databinding.ActivitySuzhouDocumentBinding
import com.normelia.module.work.fragment.SuzhouHaveReceiveFragment
import com.normelia.module.work.fragment.SuzhouPendingReceiveFragment
import com.normelia.module.work.presenter.WorkPresenter

class SuzhouDocumentActivity : WGAActivity<WorkPresenter>(), ViewPager.OnPageChangeListener {
    override fun intiLayout(): Int {
        return R.layout.activity_suzhou_document
    }

    override fun initLayout(): View {
        binding = ActivitySuzhouDocumentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Filled only in initData, with index 0 as the pending fragment and index 1 as the received
     * fragment. onPageSelected and the navigation listener both assume this order.
     */
    private val list: MutableList<Fragment> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The pager position is used directly as the menu index, so a position past the menu's
        // item count would throw.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        when (position) {
            0 -> title = "待收公文"
            1 -> title = "已收公文"
        }
        // Rebuilds the options menu so it matches the page that is now shown.
        invalidateOptionsMenu()
    }

    override fun initData() {
        title = "待收公文"
        val pendingReceive = SuzhouPendingReceiveFragment.newInstance()
        val haveReceive = SuzhouHaveReceiveFragment.newInstance()
        list.add(pendingReceive)
        list.add(haveReceive)
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // With the limit at list.size, which is 2 here, both fragments stay alive and switching
        // tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.item_pending_receive_doc -> {
                    // Jumps to the page without a scroll animation. When the page actually
                    // changes, onPageSelected still runs and updates the title.
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_have_receive_doc -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Any other item id returns false, so the tap does not change the selection.
            false
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SuzhouDocumentActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivitySuzhouDocumentBinding
}
