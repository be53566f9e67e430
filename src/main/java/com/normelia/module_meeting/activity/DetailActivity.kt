/*
 * Shows the detail pages of one meeting, identified by a guid passed in the Intent, with one
 * DetailFragment per detail record in a swipeable ViewPager. initData creates the presenter and
 * requests the details, and onGetDetail turns the returned records into fragments and refreshes
 * the adapter. The bottom buttons send either a join-all or a leave-all request for the guid.
 * Leave-all first collects a reason in a bottom popup. On success it posts a list-refresh event on
 * EventBus.
 */
package com.normelia.module_meeting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.normelia.module.common.activity.showBottomPop
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module_meeting.R
import com.normelia.module_meeting.databinding.MeetingActivityDetailBinding
import com.normelia.module_meeting.fragment.DetailFragment
import com.normelia.module_meeting.model.MeetingDetailModel
import com.normelia.module_meeting.presenter.MeetingPresenter
import com.normelia.module_meeting.view.IDetailView
import org.greenrobot.eventbus.EventBus

class DetailActivity : WGAActivity<MeetingPresenter>(), ViewPager.OnPageChangeListener, IDetailView {
    lateinit var binding: MeetingActivityDetailBinding
    lateinit var popupWindow: PopupWindow

    var list: ArrayList<DetailFragment> = ArrayList()

    /**
     * Reads the shared list on every call, so the pager reflects list changes only after
     * notifyDataSetChanged.
     */
    val viewPagerAdapter: FragmentStatePagerAdapter by lazy {
        object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = list[position]

            override fun getCount() = list.size
        }
    }

    /**
     * A missing or null extra becomes an empty guid, which is still sent to the presenter.
     */
    val guid by lazy { intent.getStringExtra(GUID) ?: "" }
    /**
     * Inflated once and reused by every showPopup call, so an entered reason stays in etReason
     * between openings.
     */
    val popupView: View by lazy { View.inflate(this, R.layout.meeting_item_bottom_leave_reason, null) }
    val ivClose by lazy { popupView.findViewById<ImageView>(R.id.ivClose) }
    val etReason by lazy { popupView.findViewById<EditText>(R.id.etReason) }
    val tvSubmit by lazy { popupView.findViewById<TextView>(R.id.tvSubmit) }


    override fun initData() {
        this.title = "详情信息"
        // The presenter must exist before loadData, because mPresenter is used there directly.
        mPresenter = MeetingPresenter(this)
        loadData()
    }

    fun loadData() {
        mPresenter.getMeetingDetail(guid)
    }

    override fun intiLayout(): Int {
        return R.layout.meeting_activity_detail
    }

    override fun initLayout(): View {
        binding = MeetingActivityDetailBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        (binding.appToolbarLayout.ivBg.layoutParams as? CollapsingToolbarLayout.LayoutParams)?.let {
            it.height = CommUtils.dip2px(89F)
            binding.appToolbarLayout.ivBg.layoutParams = it
        }
        binding.appToolbarLayout.llSearch.visibility = View.GONE
        binding.appToolbarLayout.llLeftContainer.apply {
            removeAllViews()
            addView(initNavigationView(this@DetailActivity))
        }

        initViewPager()
        binding.tvAllJoin.setOnClickListener(this)
        binding.tvAllLeave.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvAllJoin -> {
                // The confirmation text embeds the button's current label, which changeButtonType
                // switches between its two variants.
                showConfirmDialog(this, "确定要${binding.tvAllJoin.text}吗？") {
                    mPresenter.allJoin(guid)
                }
            }
            R.id.tvAllLeave -> {
                showPopup()
            }
        }
    }

    //设置VP
    private fun initViewPager() {
        list.clear()
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.addOnPageChangeListener(this)

        // Up to 30 pages on each side stay alive instead of being destroyed when they go
        // offscreen.
        binding.viewPager.offscreenPageLimit = MAX_COUNT
        binding.indicator.setupWithViewPager(binding.viewPager)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        binding.viewPager.resetHeight(position)
    }

    /**
     * Builds the bottom buttons from the attached fragments, where anything that is not a
     * DetailFragment maps to null and counts as not editable. For example, with three
     * DetailFragments of which two can edit, the first check fails, the second passes, and the
     * buttons show the "other" labels. With no editable fragment, the buttons are hidden. An empty
     * fragment list passes the first check and shows the plain labels.
     */
    fun changeButtonType() {
        supportFragmentManager.fragments
                ?.map { it as? DetailFragment }
                ?.run {
                    if (all { it != null && it.canEdit }) {
                        binding.clBtn.visibility = View.VISIBLE
                        this@DetailActivity.binding.tvAllJoin.text = "都参加"
                        this@DetailActivity.binding.tvAllLeave.text = "都请假"
                    } else {
                        if (any { it != null && it.canEdit }) {
                            binding.clBtn.visibility = View.VISIBLE
                            this@DetailActivity.binding.tvAllJoin.text = "其他都参加"
                            this@DetailActivity.binding.tvAllLeave.text = "其他都请假"
                        } else {
                            binding.clBtn.visibility = View.GONE
                        }
                    }
                }
                ?: kotlin.run {
                    binding.clBtn.visibility = View.VISIBLE
                    this@DetailActivity.binding.tvAllJoin.text = "其他都参加"
                    this@DetailActivity.binding.tvAllLeave.text = "其他都请假"
                }
    }

    //show请假原因popup
    private fun showPopup() {
        // Creates a new window on each call and rebinds the listeners, so popupWindow always
        // refers to the latest one.
        popupWindow = showBottomPop(popupView)
        ivClose.setOnClickListener {
            popupWindow.dismiss()

        }
        tvSubmit.setOnClickListener {
            // A reason made only of spaces counts as non-empty. The popup closes right away,
            // before the user answers the confirmation dialog.
            if (etReason.text.toString().isNotEmpty()) {
                showConfirmDialog(this, "确定要请假吗？") {
                    mPresenter.allLeave(guid, etReason.text.toString())
                }
                popupWindow.dismiss()
            } else {
                toastShort("请输入请假原因")
            }
        }
    }

    override fun onGetDetail(detail: List<MeetingDetailModel>?) {
        // Adds new fragments after the existing ones without clearing; a null result adds nothing
        // but still notifies the adapter.
        detail?.forEach {
            list.add(DetailFragment.newInstance(it))
        }
        viewPagerAdapter.notifyDataSetChanged()
    }

    override fun onAllJoinSuccess() {
        showSuccessPrompt("操作成功", true)
        // Tells any EventBus subscriber to this event that the meeting list should be refreshed.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.MEETING_REFRESH_LIST))
    }

    override fun onJoinSuccess() {
    }

    override fun onAllLeaveSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.MEETING_REFRESH_LIST))
    }

    override fun onLeaveEarlySuccess() {
    }

    override fun onLeaveSuccess() {
    }

    companion object {
        const val GUID = "arg_guid"
        const val MAX_COUNT = 30
        fun start(context: Context, guid: String?) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(GUID, guid)
            context.startActivity(intent)
        }
    }
}
