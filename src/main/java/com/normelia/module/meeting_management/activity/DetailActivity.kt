/*
 * Shows one meeting's details: title, time, attendees, observers, attached files and a list of
 * topics. The meeting id comes from the launching intent. On create and on each pull-to-refresh,
 * the presenter is asked for the user's passport info and for the meeting. The results arrive in
 * onGetData and onGetLatest. The topic list is one mutable list shared with the adapter, so it is
 * cleared and refilled before the adapter is notified. Users whose roles include meeting_admin get
 * a menu that opens the statistics and adjust screens.
 */
package com.normelia.module.meeting_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.meeting_management.R
import com.normelia.module.meeting_management.adapter.TopicAdapter
import com.normelia.module.meeting_management.databinding.MeetingMgtActivityDetailBinding
import com.normelia.module.meeting_management.model.MeetingModel
import com.normelia.module.meeting_management.model.MeetingModel.TopicsListDTO
import com.normelia.module.meeting_management.model.PassportInfoModel
import com.normelia.module.meeting_management.presenter.MeetingManagementPresenter
import com.normelia.module.meeting_management.utils.FileUtil
import com.normelia.module.meeting_management.utils.RecyclerUtils
import com.normelia.module.meeting_management.view.IGetDataView
import com.normelia.module.meeting_management.view.IMeetingView

class DetailActivity : DownloadActivity(),
    IMeetingView,
    IGetDataView<PassportInfoModel> {

    /**
     * Assigned in initLayout; any use before that throws because the property is lateinit.
     */
    lateinit var binding: MeetingMgtActivityDetailBinding

    /**
     * Last meeting received from the presenter; stays null when the presenter returned nothing.
     */
    var meetingModel: MeetingModel? = null

    override fun intiLayout(): Int = R.layout.meeting_mgt_activity_detail

    override fun initLayout(): View {
        binding = MeetingMgtActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The presenter must exist before initData, because both requests go through mPresenter.
        mPresenter = MeetingManagementPresenter(this)
        // Reading adapter here creates it lazily, wrapping the shared list.
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        RecyclerUtils.configRecycleView(binding.recyclerView)
        binding.refreshView.isRefreshing = false
        // A refresh repeats the two requests from initData; hideProgress turns the spinner off
        // afterwards.
        binding.refreshView.setOnRefreshListener {
            mPresenter.getPassportInfo()
            mPresenter.getByMeetingId(meetingId)
        }
        // 设置菜单按钮
        binding.tvRightImage.visibility = View.GONE
        // Hidden until onGetData confirms the admin role; onWidgetClick below branches on this
        // view's id.
        binding.tvRightImage.setOnClickListener(this)
    }

    override fun initData() {
        setTitle("会议详情")
        mPresenter.getPassportInfo()
        mPresenter.getByMeetingId(meetingId)
    }

    /**
     * Also stops the pull-to-refresh indicator, so a manual refresh never stays spinning once the
     * request is done.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshView.isRefreshing = false
    }

    /**
     * Clears the topic list and the file rows first, so repeated refreshes do not add duplicates;
     * a null model leaves both empty and shows llEmpty.
     */
    override fun onGetLatest(any: MeetingModel?) {
        meetingModel = any
        binding.llEmpty.visibility = if (meetingModel == null) View.VISIBLE else View.GONE
        binding.llMask.visibility = View.GONE
        list.clear()
        binding.llContainer.removeAllViews()

        meetingModel?.let { model ->
            // 设置会议标题
            binding.tvMeetingTitle.text = model.meetingName ?: ""
            // 格式化会议时间
            binding.tvTime.text =
                TimeUtil.formatDateString(model.meetingTime, "yyyy年MM月dd日    HH:mm")
            // 设置参会人员和观察人员
            binding.tvAttend.text = model.attendees ?: ""
            binding.tvObserver.text = model.observers ?: ""

            // 处理文件列表
            model.fileList?.forEach { file ->
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.meeting_mgt_item_file, null, false)

                // Each file row is inflated fresh and filled from its own attachment; rows are not
                // recycled.
                val tvFileName = view.findViewById<TextView>(R.id.tvFileName)
                val tvFileSize = view.findViewById<TextView>(R.id.tvFileSize)
                val ivFileIcon = view.findViewById<ImageView>(R.id.ivFileIcon)

                tvFileName.text = file.fileName
                tvFileSize.text = FileUtil.formatFileSize(file.fileLength.toInt())
                ivFileIcon.setImageResource(CommUtils.getAttachmentIconRes(file.fileName))

                view.setOnClickListener {
                    file?.let {
                        // Opens the viewer with all topics, the tapped file and the meeting's file
                        // list; the file list becomes null if it is not an ArrayList, because of
                        // the safe cast.
                        PDFActivity.start(
                            this,
                            list as ArrayList<TopicsListDTO>?,
                            it,
                            meetingModel?.fileList as? ArrayList<MeetingModel.TopicsListDTO.AttachListDTO>?
                        )
                    }
                }

                binding.llContainer.addView(view)
            }

            // 处理议题列表
            model.topicsList?.let { list.addAll(it) }
            // Every attachment of every topic is downloaded as soon as the meeting loads. The
            // local name is the MD5 of its download URL, so the same URL always maps to the same
            // name.
            model.topicsList?.forEach { topic ->
                topic.attachList?.forEach { attach ->
                    val url = CommUtils.getDownloadUrl(attach.absoluteUrl, "Meeting_MGT")
                    download(url, FileUtil.getMD5Name(url))
                }
            }
        }

        // Needed because list is changed in place and the adapter holds the same instance.
        adapter.notifyDataSetChanged()
    }

    /**
     * Owned by this activity and shared by reference with the adapter.
     */
    val list: MutableList<TopicsListDTO> = ArrayList()

    val adapter: TopicAdapter by lazy {
        object : TopicAdapter(this, list) {
            /**
             * Tapping a topic attachment opens the viewer in the same way as a tap on a file row.
             */
            override fun onItemClickListener(attachListDTO: TopicsListDTO.AttachListDTO?) {
                super.onItemClickListener(attachListDTO)
                attachListDTO?.let {
                    PDFActivity.start(
                        this@DetailActivity,
                        list as ArrayList<TopicsListDTO>?,
                        it,
                        meetingModel?.fileList as? ArrayList<MeetingModel.TopicsListDTO.AttachListDTO?>?
                    )
                }
            }
        }
    }

    override fun onGetData(data: PassportInfoModel?) {
        // Only the exact role code meeting_admin shows the menu; null data or null roles hide it.
        if (data?.getRoleCodes()?.contains("meeting_admin") == true) {
            binding.tvRightImage.visibility = View.VISIBLE
        } else {
            binding.tvRightImage.visibility = View.GONE
        }
    }

    override fun onWidgetClick(view: View?) {
        when (view?.id) {
            R.id.tvRightImage -> {
                showMenuPopup(binding.tvRightImage)
            }
        }

    }

    var popupWindow: android.widget.PopupWindow? = null

    /**
     * Builds a new popup view on each tap; both items dismiss the popup after they start their
     * screen.
     */
    fun showMenuPopup(anchor: View) {
        val popupView =
            LayoutInflater.from(this).inflate(R.layout.meeting_mgt_popup_menu, null)
        val tvStatistics = popupView.findViewById<TextView>(R.id.tvStatistics)
        val tvAdjust = popupView.findViewById<TextView>(R.id.tvAdjust)
        tvStatistics.setOnClickListener {
            if (meetingId == null) {
                toastShort("暂无会议")
            }
            meetingId?.let {
                StatisticsActivity.start(this, it)
                popupWindow?.dismiss()
            }
        }

        tvAdjust.setOnClickListener {
            // meetingId is never null here; an empty string is passed through unchanged.
            AdjustActivity.start(this, meetingId)
            popupWindow?.dismiss()
        }
        showPopup(anchor, popupView)
    }


    private fun showPopup(anchorView: View, popupView: View) {
        popupWindow = android.widget.PopupWindow(
            popupView,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Focus, a background drawable and outside touch together let a tap outside the popup
            // close it.
            isFocusable = true
        }
        popupWindow?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable())
        popupWindow?.isOutsideTouchable = true
        // 设置触摸拦截器，捕获非焦点区域的点击事件
        popupWindow?.setTouchInterceptor { v, event ->
            if (event.action == android.view.MotionEvent.ACTION_OUTSIDE) {
                // Consuming ACTION_OUTSIDE dismisses the popup without passing the touch on.
                popupWindow?.dismiss()
                true
            } else {
                false
            }
        }
        // 获取锚点在屏幕上的位置
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        // 显示PopupWindow
        popupWindow?.showAsDropDown(
            anchorView,
            -100,
            20,
            android.view.Gravity.BOTTOM or android.view.Gravity.RIGHT
        )
    }

    /**
     * Read once from the intent on first use; a missing extra becomes an empty string, which is
     * then sent to the presenter.
     */
    val meetingId: String by lazy {
        intent.getStringExtra(ID) ?: ""
    }

    companion object {
        const val ID = "arg_id"
        /**
         * A null id stores a null extra, so meetingId falls back to an empty string.
         */
        fun start(context: Context, id: String?) {
            val starter = Intent(context, DetailActivity::class.java)
            starter.putExtra(DetailActivity.ID, id)
            context.startActivity(starter)
        }
    }


}
