/*
 * Shows the latest meeting with its issue list, lets a director start the meeting, start issues
 * and step between them, and lets other users follow or unfollow issues. initData creates the
 * presenter and asks whether the user is a director. onCheckIsDirector then loads the latest
 * meeting and opens the web socket. Both the loaded meeting and socket messages of type "1" go
 * through updateView, which sets the button visibility from meetingState and fills list, the list
 * the adapter renders. Follow taps store the row in optionIndex so that changeFollow can update
 * that row when the presenter calls back.
 */
package com.normelia.module_zhj

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_zhj.databinding.ZhjActivityMainBinding
import com.normelia.module_zhj.model.Meeting
import com.normelia.module_zhj.model.SocketMessage
import com.normelia.module_zhj.params.FollowParam
import com.normelia.module_zhj.params.MeetingParam
import com.normelia.module_zhj.presenter.ZHJPresenter
import com.normelia.module_zhj.socket.IReceiveMessage
import com.normelia.module_zhj.socket.WebSocketManager
import com.normelia.module_zhj.view.IMeetingView
import com.orhanobut.logger.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

@Route(path = RoutePath.ZHJ_MAIN)
class MainActivity : WGAActivity<ZHJPresenter>(), IMeetingView, IReceiveMessage {
    /**
     * Assigned in initLayout, so initView and every callback that touches the views depend on
     * initLayout having run first.
     */
    lateinit var binding: ZhjActivityMainBinding
    /**
     * Stays 0 until a meeting arrives; updateView and the adapter treat 1, 2 and 3 differently.
     */
    var meetingState = 0
    var isDirector = false
    var list: MutableList<Meeting.Issue> = mutableListOf()
    /**
     * Index in list of the issue whose issueState is 2; keeps its previous value when no issue is
     * in progress.
     */
    var currentIssue = 0
    var startIndex = 0
    /**
     * Written when a follow button is tapped and read by changeFollow when the response arrives,
     * so a later tap before that response replaces it.
     */
    var optionIndex = 0  // 操作的索引
    var meetingId: String = ""

    /**
     * Lazy so it is built after the activity exists; it holds the same list instance that
     * updateView and changeFollow mutate before they call notify.
     */
    val adapter: CommAdapter<Meeting.Issue> by lazy {
        object : CommAdapter<Meeting.Issue>(this, R.layout.zhj_item, list) {
            override fun convert(holder: ViewHolder?, t: Meeting.Issue?, position: Int) {
                super.convert(holder, t, position)
                holder ?: return
                val tvIndex = holder.getTextView(R.id.tvIndex)
                val tvTitle = holder.getTextView(R.id.tvTitle)
                val ivFollow = holder.getImageView(R.id.ivFollow)
                val llFollow = holder.getView(R.id.llFollow) as LinearLayout
                val tvFollow = holder.getTextView(R.id.tvFollow)
                val tvStart = holder.getTextView(R.id.tvStart)
                tvIndex.text = "${t?.issueNo ?: ""}"
                tvTitle.text = t?.issueName ?: ""
                val isFollow = t?.follow ?: false
                llFollow.isSelected = isFollow
                tvFollow.isSelected = isFollow
                ivFollow.visibility = if (t?.follow == true) View.GONE else View.VISIBLE
                tvFollow.text = if (t?.follow == true) "已关注" else "关注"

                val isStart = t?.issueState == 2 // 正在进行中
                tvStart.text = if (isStart) "正在进行" else "开始议题"
                tvStart.isSelected = isStart
                // The shared next button gets its label while a row is bound; e.g. with 4 issues
                // and currentIssue 3 it reads "结束会议", matching the end-meeting branch in
                // onWidgetClick.
                if (currentIssue == datas.size - 1) {
                    binding.tvNext.text = "结束会议"
                } else {
                    binding.tvNext.text = "下一议题"
                }
                // In states 1 and 2 a director sees the start button on every row and never sees
                // follow. Other users see follow only on rows not in progress, and the start label
                // only on the in-progress row.
                when (meetingState) { // 已结束
                    3 -> {
                        llFollow.visibility = View.GONE
                        tvStart.visibility = View.GONE  //隐藏开始议题按钮
                    }
                    1, 2 -> {
                        llFollow.visibility = if (isDirector) View.GONE else if (isStart) View.GONE else View.VISIBLE//显示关注
                        tvStart.visibility = if (isDirector || isStart) View.VISIBLE else View.GONE//显示开始议题按钮
                    }

                }
                // Taps by non-directors do nothing; a director tapping the running issue also does
                // nothing.
                tvStart.setOnClickListener {
                    if (this@MainActivity.isDirector) {
                        if (t?.issueState == 2) return@setOnClickListener // 判断是否正在进行议题
                        showDialog(this@MainActivity, "是否开始议题？") {
                            startIssue(position)
                        }
                    }
                }
                // The position is saved before the request so the callback knows which row to
                // flip; the current follow flag picks cancel or follow.
                llFollow.setOnClickListener() {
                    val params = FollowParam()
                    this@MainActivity.optionIndex = position
                    params.setIssueId(t?.id)
                    if (t?.follow == true) {
                        mPresenter.cancelFollowIssue(params)
                    } else {
                        mPresenter.followIssue(params)
                    }
                }
            }
        }
    }


    /**
     * The meeting is loaded only after the director check returns, in onCheckIsDirector.
     */
    override fun initData() {
        setTitle("")
        mPresenter = ZHJPresenter(this)
        mPresenter.checkIsDirector()
    }

    /**
     * The socket is opened again on restart, while onDestroy closes it and releases the singleton.
     */
    override fun onRestart() {
        super.onRestart()
        WebSocketManager.getInstance().init(this)
    }

    override fun onDestroy() {
        WebSocketManager.getInstance().close()
        WebSocketManager.release()
        super.onDestroy()
    }

    override fun intiLayout(): Int = R.layout.zhj_activity_main

    override fun initLayout(): View {
        binding = ZhjActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.tvPre.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.tvStart.setOnClickListener(this)
        // Pull-to-refresh reloads the meeting; hideProgress stops the spinner.
        binding.refreshView.setOnRefreshListener {
            mPresenter.getLatestMeeting()
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.refreshView.isRefreshing = false
    }

    override fun onWidgetClick(v: View?) {

        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvPre -> {
                showDialog(this, "是否返回上一议题？") {
                    // Going back adds size - 1 and relies on the modulo in startIssue; with 5
                    // issues, currentIssue 0 gives 4 (the last issue) and currentIssue 2 gives 6 %
                    // 5 = 1.
                    startIssue(currentIssue + list.size - 1)
                }  //上一条此时相当于前面一个。
            }
            R.id.tvNext -> {
                // On the last issue the button ends the meeting instead of wrapping to the first
                // issue.
                if (currentIssue == list.size - 1) { //结束会议
                    showDialog(this, "是否结束会议？") {
                        val params = MeetingParam()
                        params.setMeetingId(meetingId)
                        mPresenter.endMeeting(params)
                    }
                } else {
                    showDialog(this, "是否进入下一议题？") {
                        startIssue(currentIssue + 1)
                    }
                }
            }
            R.id.tvStart -> {
                showDialog(this, "是否开始会议？") {
                    val meetingParam = MeetingParam()
                    meetingParam.setMeetingId(meetingId)
                    mPresenter.startMeeting(meetingParam)
                }
            }
        }
    }

    fun startIssue(pos: Int) {
        // Wraps pos into the list, so list.size - 1 + 1 comes back to 0. An empty list starts
        // nothing.
        if (list.isEmpty()) return
        startIndex = (pos) % list.size
        val issue = list[startIndex]
        val params = FollowParam()
        params.setIssueId(issue.id)
        // onStartIssue is empty, so the list changes afterwards only through updateView.
        mPresenter.startIssue(params)

    }

    override fun onGetLatestMeeting(t: Meeting?) {
        updateView(t)
    }

    /**
     * With changeFollow true the whole list is replaced, as for a full fetch. With false, as for
     * socket updates, only issueState is copied by index into the existing rows, so follow flags
     * set locally are kept.
     */
    fun updateView(t: Meeting?, changeFollow: Boolean = true) {
        if (t != null) {
            binding.llEmpty.visibility = View.GONE
            when (t.meetingState) {
                1 -> {
                    binding.tvStart.visibility = View.VISIBLE
                    binding.tvPre.visibility = View.GONE
                    binding.tvNext.visibility = View.GONE
                }
                2 -> {
                    binding.tvStart.visibility = View.GONE
                    binding.tvPre.visibility = View.VISIBLE
                    binding.tvNext.visibility = View.VISIBLE
                }
                else -> {
                    binding.tvStart.visibility = View.GONE
                    binding.tvPre.visibility = View.GONE
                    binding.tvNext.visibility = View.GONE
                }
            }
            binding.tvTitle.text = t.meetingName
            // The !! operators throw if the meeting has no id or state.
            meetingId = t.id!!
            meetingState = t.meetingState!!
            if (t.meetingState != 1) { // 未开始
                binding.llSituation.visibility = View.GONE
                binding.llIssue.visibility = View.VISIBLE
            } else {
                binding.llSituation.visibility = View.VISIBLE
                binding.llIssue.visibility = View.GONE
            }
            binding.tvSituation.text = t.meetingSituation ?: ""
            // The first in-progress issue fills the detail panel; if none is in progress, the
            // previous texts remain.
            val issue = t.issueList.filter { it.issueState == 2 }
            if (issue.isNotEmpty()) {
                binding.tvIssueName.text = issue[0].issueName ?: ""
                binding.tvReporterNames.text = issue[0].reporterNames ?: ""
                binding.tvAttendNames.text = issue[0].attendNames ?: ""
                binding.llAttend.visibility =
                    if(issue[0].attendNames.isNullOrEmpty()) View.GONE else View.VISIBLE

            }
            // Walks every issue; if several have state 2, the last one becomes currentIssue.
            var index = 0//当前索引
            if (!t.issueList.isNullOrEmpty()) {
                t.issueList.forEach {
                  if (it.issueState == 2) {
                      currentIssue = index
                  }
                    // In partial mode, issues beyond the current list size are skipped, not added.
                    if (!changeFollow && list.size > index) {
                        list[index].issueState = it.issueState
                        adapter.notifyItemChanged(index)
                    }
                    index++
                }
                if (changeFollow){
                    list.clear()
                    list.addAll(t.issueList)
                    adapter.notifyDataSetChanged()
                }
            }

        } else {
            binding.llEmpty.visibility = View.VISIBLE
        }
    }


    override fun onCheckIsDirector(b: Boolean?) {
        // A null answer counts as not a director.
        isDirector = b == true
        binding.llOption.visibility = if (isDirector) View.VISIBLE else View.GONE
        mPresenter.getLatestMeeting()
        // The socket is opened only here, once the role is known.
        WebSocketManager.getInstance().init(this)
    }

    override fun onFollowIssue() {
        changeFollow(true)
    }

    override fun onCancelFollowIssue() {
        changeFollow(false)
    }

    fun changeFollow(follow: Boolean) {
        // The bounds check covers a list that shrank between the tap and the response.
        if (list.size > optionIndex) {
            list[optionIndex].follow = follow
            adapter.notifyItemChanged(optionIndex)
        }
    }

    /**
     * Connection events are not acted on.
     */
    override fun onConnectSuccess() {
    }

    override fun onMessage(text: String?) {
        try {
            if (text == null) return
            // The message is parsed on the caller's thread, and only type "1" is used; the views
            // are updated on the UI thread.
            val s = Gson().fromJson(text, SocketMessage::class.java)
            if (s?.type != "1") return
            runOnUiThread { updateView(s.data, false) }
        } catch (e: Exception) {
            // Any parse or update error is logged and the message is dropped.
            Logger.i("${e.message}")
            Logger.i("数据解析错误")
        }
    }

    override fun onClose() {
    }

    override fun onConnectFailed() {
    }

    override fun onStartIssue() {
    }
}
