/*
 * Shows four received-document and received-information lists as pages of a ViewPager, kept in
 * step with a bottom navigation bar. initData builds the fragments in a fixed order, and that
 * order defines the page indices 0 to 3. The same indices are used by the titles in onPageSelected
 * and by the navigation item ids. A swipe updates the checked menu item and the title, and a menu
 * tap moves the pager.
 */
package com.ixlavel.module_document

import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.ixlavel.module_document.databinding.DocumentActivityMainBinding
import com.ixlavel.module_document.fragment.HaveReceiveDocFragment
import com.ixlavel.module_document.fragment.HaveReceiveInfoFragment
import com.ixlavel.module_document.fragment.PendingReceiveDocFragment
import com.ixlavel.module_document.fragment.PendingReceiveInfoFragment
import com.ixlavel.module_document.presenter.DocumentPresenter

@Route(path = RoutePath.DOCUMENT_MAIN)
class MainActivity : WGAActivity<DocumentPresenter>(), ViewPager.OnPageChangeListener {
    /**
     * Order of insertion is the page index; changing it requires changing the title cases and the
     * navigation mapping together.
     */
    private val list = mutableListOf<Fragment>()
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Relies on the menu items being declared in the same order as the pages; position 2
        // checks the third item.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        when(position){
            0->title = "待收公文"
            1->title = "已收公文"
            2->title = "待收信息"
            3->title = "已收信息"
        }

        // Lets the options menu be rebuilt for the newly shown page.
        invalidateOptionsMenu()

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun intiLayout(): Int {
        return R.layout.document_activity_main
    }

    override fun initLayout(): View {
        // Binding must be assigned here before initData or onPageSelected read it, or the lateinit
        // access throws.
        binding = DocumentActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // Title for the starting page 0, matching its case in onPageSelected.
        title = "待收公文"
        list.add(PendingReceiveDocFragment.newInstance())
        list.add(HaveReceiveDocFragment.newInstance())
        list.add(PendingReceiveInfoFragment.newInstance())
        list.add(HaveReceiveInfoFragment.newInstance())
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        // With a limit of 4, all four fragments stay alive, so switching tabs never recreates
        // them.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        // setCurrentItem with false jumps without animation, and the resulting onPageSelected call
        // updates the title; unknown ids return false so the selection stays unchanged.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_pending_receive_doc -> {
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_have_receive_doc -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_pending_receive_info -> {
                    binding.viewPager.setCurrentItem(2, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_have_receive_info -> {
                    binding.viewPager.setCurrentItem(3, false)
                    return@setOnNavigationItemSelectedListener true
                }

            }
            return@setOnNavigationItemSelectedListener false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    lateinit var binding: DocumentActivityMainBinding
}
