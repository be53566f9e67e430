/*
 * Screen that shows the attendance statistics of one meeting, found by the guid passed through
 * start(). initData creates the presenter and asks it for statistics. The result comes back in
 * onGetStatistic, which adds one page per statistics entry to a ViewPager and fills a flex area
 * with the names of users who have not read the notice. The notice bar is shown only when there
 * are such names, and tapping tvNotice asks the presenter for a second notice. onNoticeSuccess
 * then shows a prompt.
 */
package com.normelia.module_meeting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.normelia.module.common.base.WGAActivity
import com.normelia.module_meeting.R
import com.normelia.module_meeting.databinding.MeetingActivityAttendingSituationBinding
import com.normelia.module_meeting.fragment.AttendingSituationFragment
import com.normelia.module_meeting.model.MeetingStatisticModel
import com.normelia.module_meeting.presenter.MeetingPresenter
import com.normelia.module_meeting.view.IStatisticView
import com.normelia.module_meeting.view.addUser

class AttendingSituationActivity : WGAActivity<MeetingPresenter>(),
    ViewPager.OnPageChangeListener, IStatisticView {

    companion object {
        const val GUID = "arg_guid"
        /**
         * Used as the offscreen page limit, so the pager keeps up to 30 pages on each side of the
         * current one alive.
         */
        const val MAX_COUNT = 30
        fun start(context: Context, guid: String) {
            val intent = Intent(context, AttendingSituationActivity::class.java)
            intent.putExtra(GUID, guid)
            context.startActivity(intent)
        }
    }

    lateinit var binding: MeetingActivityAttendingSituationBinding

    /**
     * list is the adapter's backing data. The adapter reads it on every getItem and getCount call,
     * so any change must be followed by notifyDataSetChanged.
     */
    var list = ArrayList<AttendingSituationFragment>()

    /**
     * The value is read from the intent on first access, and a missing extra becomes an empty
     * string.
     */
    val guid by lazy { intent.getStringExtra(GUID) ?: "" }

    val viewPagerAdapter: FragmentStatePagerAdapter by lazy {
        object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // The stored fragment instance is returned; no new fragment is created here.
                return list[position]
            }

            override fun getCount(): Int {
                return list.size
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.meeting_activity_attending_situation
    }

    override fun initLayout(): View {
        // binding is only assigned here, and any earlier access throws
        // UninitializedPropertyAccessException.
        binding = MeetingActivityAttendingSituationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        binding.appToolbarLayout.ivBg.setImageResource(R.drawable.meeting_detail_toolbar_bg)
        binding.appToolbarLayout.llSearch.visibility = View.GONE
        // The toolbar's existing left-side children are removed before the back button is added,
        // so only that button remains.
        binding.appToolbarLayout.llLeftContainer.removeAllViews()
        binding.appToolbarLayout.llLeftContainer.addView(initNavigationView())
        initViewPager()
        binding.tvNotice.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            // mPresenter is assigned in initData, so it must run before a click here.
            R.id.tvNotice -> mPresenter.secondNotice(guid)
        }
    }

    private fun initViewPager() {
        list.clear()
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
        // With MAX_COUNT = 30, pages up to 30 positions away from the current one are not
        // destroyed while swiping.
        binding.viewPager.offscreenPageLimit = MAX_COUNT
        binding.indicator.setupWithViewPager(binding.viewPager)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        binding.viewPager.resetHeight(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun initData() {
        setTitle("参会情况")
        // The presenter is created before the request, and this activity is its view, so results
        // return to onGetStatistic and onNoticeSuccess.
        mPresenter = MeetingPresenter(this)
        mPresenter.getMeetingStatistics(guid)
    }

    override fun onGetStatistic(model: MeetingStatisticModel?) {
        // A null model leaves the screen unchanged.
        model?.let { m ->
            m.meetingNoticeStatisticsVO?.let { ms ->
                ms.forEach { wgaUserFilledTaskVO ->
                    list.add(AttendingSituationFragment.newInstance(wgaUserFilledTaskVO))
                }
            }
            // New fragments are added to whatever list already holds. The notify call lets the
            // adapter pick up the new count.
            viewPagerAdapter.notifyDataSetChanged()
            // For example, an empty or null totalNoReadName hides the notice bar, while one name
            // shows it.
            binding.llNotice.visibility =
                if (model.totalNoReadName.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Old name views are removed first, so a repeated result does not stack names; each
            // name is then added with the not-read item layout.
            binding.userFlex.removeAllViews()
            m.totalNoReadName.forEach {
                binding.userFlex.addUser(it, R.layout.meeting_item_not_read_person)
            }
        }
    }

    override fun onNoticeSuccess() {
        // The prompt text means the notice was sent successfully.
        showSuccessPrompt("通知成功", true)
    }
}
