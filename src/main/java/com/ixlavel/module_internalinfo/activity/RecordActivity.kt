/*
 * Shows who has and has not read one item as two swipeable pages. initData requests the records
 * for the id. getReadRecord then builds a read fragment and an unread fragment into a ViewPager,
 * and the segment control and pager keep each other's index in sync.
 */
package com.ixlavel.module_internalinfo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAActivity
import com.ixlavel.module_internalinfo.R
import com.ixlavel.module_internalinfo.bean.ReadRecordBean
import com.ixlavel.module_internalinfo.bean.Record
import com.ixlavel.module_internalinfo.databinding.InternalinfoActivityRecordBinding
import com.ixlavel.module_internalinfo.fragment.ReadRecordFragment
import com.ixlavel.module_internalinfo.presenter.InternalInfoPresenter
import com.ixlavel.module_internalinfo.view.IRecordView

class RecordActivity : WGAActivity<InternalInfoPresenter>(), IRecordView,
    ViewPager.OnPageChangeListener {

    /**
     * Same rule as in the detail screen: the !! throws unless the ID extra was supplied.
     */
    val id: String by lazy { intent.getStringExtra(ID)!! }
    lateinit var binding: InternalinfoActivityRecordBinding
    var fragments: MutableList<Fragment> = ArrayList()


    override fun initLayout() = InternalinfoActivityRecordBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun intiLayout() = R.layout.internalinfo_activity_record

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        mPresenter = InternalInfoPresenter(this)
        mPresenter.getReadRecord(id)
    }

    companion object {
        const val ID = "arg_id"

        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, RecordActivity::class.java).apply {
                putExtra(ID, id)
            }
            context.startActivity(intent)

        }
    }

    override fun getReadRecord(readRecordBean: ReadRecordBean) {
        // The list is cleared first so a repeated callback does not grow it beyond two pages.
        fragments.clear()
        // Page 0 holds the read list (flag true) and page 1 the unread list (flag false). Both
        // casts throw if the bean holds a List that is not an ArrayList.
        fragments.add(ReadRecordFragment.newInstance(readRecordBean.hasread as ArrayList<Record>, true))
        fragments.add(ReadRecordFragment.newInstance(readRecordBean.notread as ArrayList<Record>, false))
        // With a limit equal to the page count, two here, both pages stay alive while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = CommPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(this)
        // Segment index N selects pager page N, and onPageSelected below does the reverse.
        binding.segmentDocInfo.setOnSegmentChangedListener {
            binding.viewPager.currentItem = it
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Keeps the segment highlight matching a page reached by swiping.
     */
    override fun onPageSelected(position: Int) {
        binding.segmentDocInfo.setSelectedIndex(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
