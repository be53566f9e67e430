/*
 * Shows the latest meeting and its topic attachments, driven by a presenter that reports back
 * through two callbacks. Loading runs as a chain: getPassportInfo answers in onGetData, which
 * reads the permissions and then calls getLatest, and that answers in onGetLatest, which fills the
 * header and list and downloads each attachment. Pull-to-refresh restarts the same chain, and
 * hideProgress stops the spinner. The topic list is one shared mutable instance that the adapter
 * also reads, and meetingId records the meeting currently shown for the popup menu's actions.
 * initData and the refresh listener use mPresenter, so both rely on initView having assigned it
 * first.
 */
package com.normelia.module.meeting_management

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.meeting_management.activity.AdjustActivity
import com.normelia.module.meeting_management.activity.DownloadActivity
import com.normelia.module.meeting_management.activity.PDFActivity
import com.normelia.module.meeting_management.activity.StatisticsActivity
import com.normelia.module.meeting_management.adapter.TopicAdapter
import com.normelia.module.meeting_management.databinding.MeetingMgtActivityMainBinding
import com.normelia.module.meeting_management.model.MeetingModel
import com.normelia.module.meeting_management.model.PassportInfoModel
import com.normelia.module.meeting_management.presenter.MeetingManagementPresenter
import com.normelia.module.meeting_management.utils.FileUtil
import com.normelia.module.meeting_management.utils.RecyclerUtils
import com.normelia.module.meeting_management.view.IGetDataView
import com.normelia.module.meeting_management.view.IMeetingView

class MainActivity : DownloadActivity(), IMeetingView, IGetDataView<PassportInfoModel> {

    lateinit var binding: MeetingMgtActivityMainBinding

    /**
     * Lazy because list is declared further down. An eager initializer would run before list is
     * set, whereas the lazy one first runs when initView reads it. Tapping an attachment opens
     * PDFActivity with the whole topic list and the tapped attachment.
     */
    val adapter: TopicAdapter by lazy {
        object : TopicAdapter(this, list) {
            override fun onItemClickListener(attachList: MeetingModel.TopicsListDTO.AttachListDTO?) {
                super.onItemClickListener(attachList)

                attachList?.apply {
                    PDFActivity.start(this@MainActivity, this@MainActivity.list as ArrayList, this)
                }
            }
        }
    }
    /**
     * Null whenever no meeting is loaded; onGetLatest resets it on each response.
     */
    var meetingId: String? = null
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    val list = mutableListOf<MeetingModel.TopicsListDTO>()

    override fun initData() {
        setTitle("会议详情")

        mPresenter.getPassportInfo()
    }

    override fun intiLayout(): Int {
        return R.layout.meeting_mgt_activity_main
    }

    override fun initLayout(): View {
        binding = MeetingMgtActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The presenter gets this activity as both its meeting view and its passport-info data
        // view.
        mPresenter = MeetingManagementPresenter(this)

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@MainActivity)
            recyclerView.adapter = adapter
            RecyclerUtils.configRecycleView(recyclerView)

            refreshView.setRefreshing(false)
            // A refresh reruns the whole chain from the permission lookup, not only the meeting
            // fetch.
            refreshView.setOnRefreshListener {
                mPresenter.getPassportInfo()
            }

            // Hidden until onGetData finds the management permission.
            tvRightImage.visibility = View.GONE
            tvRightImage.setOnClickListener(this@MainActivity)
        }
    }

    override fun onWidgetClick(v: View?) {
        when (v?.id) {
            R.id.tvRightImage -> {
                showMenuPopup(binding.tvRightImage)
            }
            else -> {}
        }
    }

    /**
     * Holds the most recently built popup; each showMenuPopup call replaces it, so the dismiss
     * calls in the listeners act on the popup that is showing.
     */
    var popupWindow: PopupWindow? = null
    fun showMenuPopup(anchor: View) {
        val popupView =
            LayoutInflater.from(this).inflate(R.layout.meeting_mgt_popup_menu, null)

        val tvStatistics = popupView.findViewById<TextView>(R.id.tvStatistics)
        val tvAdjust = popupView.findViewById<TextView>(R.id.tvAdjust)

        tvStatistics.setOnClickListener {
            // With no meeting only a toast appears, and the let block below is skipped, so the
            // popup stays open.
            if (meetingId == null) {
                toastShort("暂无会议")
            }
            meetingId?.let {
                StatisticsActivity.start(this, it)
                popupWindow?.dismiss()
            }
        }

        tvAdjust.setOnClickListener {
            // Passes meetingId as it is, which may be null.
            AdjustActivity.start(this, meetingId)
            popupWindow?.dismiss()
        }
        showPopup(anchor, popupView)
    }

    private fun showPopup(anchor: View, popupView: View) {
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Focus, a non-null background and outside-touchable together let taps outside the popup
        // close it.
        popupWindow?.isFocusable = true

        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popupWindow?.isOutsideTouchable = true
        // Consumes ACTION_OUTSIDE after dismissing; any other event returns false and passes
        // through.
        popupWindow?.setTouchInterceptor { v, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                popupWindow?.dismiss()
                true
            } else {
                false
            }
        }

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        // Anchored below the anchor view, shifted 100 px left and 20 px down, with bottom|right
        // gravity.
        popupWindow?.showAsDropDown(anchor, -100, 20, Gravity.BOTTOM or Gravity.RIGHT)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Also stops the pull-to-refresh spinner whenever the presenter hides progress.
        binding.refreshView.isRefreshing = false
    }

    /**
     * 获取到最新的会议
     */
    override fun onGetLatest(meeting: MeetingModel?) {
        // Reset first, so a response with no meeting leaves no old id for the menu actions.
        meetingId = null
        // The empty placeholder is shown only when no meeting came back.
        binding.llEmpty.visibility = if (meeting == null) View.VISIBLE else View.GONE

        binding.llMask.visibility = View.GONE

        // Cleared before refilling so repeated refreshes don't duplicate topics; with a null
        // meeting the list stays empty.
        this.list.clear()
        if (meeting != null) {
            meetingId = meeting.meetingId
            binding.apply {
                tvMeetingTitle.text = meeting.meetingName.orEmpty()
                // Pattern gives year, month and day with Chinese unit characters, four spaces,
                // then 24-hour time.
                tvTime.text = TimeUtil.formatDateString(
                    meeting.meetingTime,
                    "yyyy年MM月dd日    HH:mm"
                )
                tvAttend.text = meeting.attendees.orEmpty()
                tvObserver.text = meeting.observers.orEmpty()
            }

            this@MainActivity.list.addAll(meeting.topicsList)

            // Every attachment of every topic is downloaded, saved under a name that
            // FileUtil.getMD5Name derives from its download URL.
            for (topic in meeting.topicsList.orEmpty()) {
                for (file in topic.attachList.orEmpty()) {
                    val path = CommUtils.getDownloadUrl(file.absoluteUrl, "Meeting_MGT")
                    download(path!!, FileUtil.getMD5Name(path))
                }
            }
        }

        // A full refresh, because the list may have been emptied or rebuilt entirely.
        adapter.notifyDataSetChanged()
    }

    override fun onGetData(data: PassportInfoModel?) {
        // Null data or null permissions yields false, so the menu shows only when the exact string
        // "menu:management" is present.
        val isVisible = data?.permissions?.contains("menu:management") == true
        binding.tvRightImage.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The permission result is also passed on to the meeting request.
        mPresenter.getLatest(isVisible)
    }
}
