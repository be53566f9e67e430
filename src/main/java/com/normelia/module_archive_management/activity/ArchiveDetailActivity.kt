/*
 * Shows one archive on two pages, a detail fragment and a record fragment, inside a ViewPager
 * driven by a segmented control. A segment change sets the current page, and onPageSelected sets
 * the segment index back, so both stay on the same index. The start helper launches the screen
 * with id and title extras under the ID and TITLE keys; this class does not read them itself.
 */
package com.normelia.module_archive_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_archive_management.R
import com.normelia.module_archive_management.databinding.ArchiveMgtActivityArchiveDetailBinding
import com.normelia.module_archive_management.fragment.ArchiveDetailFragment
import com.normelia.module_archive_management.fragment.ArchiveRecordFragment
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter

class ArchiveDetailActivity : WGAActivity<ArchiveManagementPresenter>(), ViewPager.OnPageChangeListener {
    /**
     * Order is fixed: index 0 is detail and index 1 is record, and segment indexes map straight
     * onto these.
     */
    val mFragments by lazy { arrayListOf<Fragment>(ArchiveDetailFragment.newInstance(), ArchiveRecordFragment.newInstance()) }

    lateinit var binding:ArchiveMgtActivityArchiveDetailBinding

    override fun intiLayout(): Int {
        return R.layout.archive_mgt_activity_archive_detail
    }

    override fun initLayout(): View {
        binding = ArchiveMgtActivityArchiveDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Equal to the page count of 2, so both fragments stay alive while switching.
        binding.viewPager.offscreenPageLimit = mFragments.size
        binding.viewPager.adapter =
            CommPagerAdapter(supportFragmentManager, mFragments)
        binding.viewPager.addOnPageChangeListener(this)
        binding.segmentDocInfo.setOnSegmentChangedListener {
            // The segment index is used directly as the page index, so segment order must match
            // mFragments.
            binding. viewPager.currentItem = it
        }
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    override fun initData() {

    }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        binding.segmentDocInfo.setSelectedIndex(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    companion object {
        /**
         * Extra keys that any reader of this intent must use to get the values passed to start.
         */
        const val ID = "arg_id"
        const val TITLE = "arg_title"
        fun start(context: Context, id: String, title: String) {
            val intent = Intent(context, ArchiveDetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(TITLE, title)
            context.startActivity(intent)
        }
    }
}
