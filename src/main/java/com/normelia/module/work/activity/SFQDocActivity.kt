/*
 * Shows two document fragments in a ViewPager and keeps a bottom navigation bar in step with it.
 * Tapping a navigation item jumps the pager to page 0 or 1 without animation. Swiping the pager
 * checks the matching menu item and switches the title. The menu item order must match the
 * fragment order in list, because onPageSelected uses the page position as the menu index.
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
import com.normelia.module.work.fragment.SFQHaveReceiveFragment
import com.normelia.module.work.fragment.SFQPendingReceiveFragment
import com.normelia.module.work.presenter.WorkPresenter

/**
 * 待收/已收公文界面
 */
class SFQDocActivity : WGAActivity<WorkPresenter>(), ViewPager.OnPageChangeListener {

    companion object {
        fun startActivity(context: Context) {
            Intent(context, SFQDocActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    lateinit var binding: ActivitySuzhouDocumentBinding
    /**
     * Pages in order: the pending fragment at 0 and the received fragment at 1.
     */
    private val list = mutableListOf<Fragment>()
    override fun intiLayout() = R.layout.activity_suzhou_document

    override fun initLayout(): View {
        binding = ActivitySuzhouDocumentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {
        setTitle("待收公文")
        list.add(SFQPendingReceiveFragment.newInstance())
        list.add(SFQHaveReceiveFragment.newInstance())
        val commPagerAdapter = CommPagerAdapter(supportFragmentManager, list)
        // The offscreen limit equals the page count, so both fragments stay alive while the user
        // switches between them.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = commPagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        // Returning true lets the bar show the tapped item as selected; unknown items return false
        // and the selection does not change.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.item_pending_receive_doc -> {
                    binding.viewPager.setCurrentItem(0, false)
                    true
                }
                R.id.item_have_receive_doc -> {
                    binding.viewPager.setCurrentItem(1, false)
                    true
                }
                else -> false
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * The position doubles as the menu index: page 1 checks menu item 1 and sets the second title.
     * invalidateOptionsMenu then asks for the options menu to be rebuilt.
     */
    override fun onPageSelected(position: Int) {
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        when (position) {
            0 -> setTitle("待收公文")
            1 -> setTitle("已收公文")

        }
        invalidateOptionsMenu()
    }
}
