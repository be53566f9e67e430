package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.BaseActivity
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.holiday.R
import com.normelia.module.holiday.bean.HolidayListInfo
import com.normelia.module.holiday.bean.NewReportDetailBean
import com.normelia.module.holiday.bean.ReportDetailBean
import com.normelia.module.holiday.databinding.HolidayActivityReportDetailBinding
import com.normelia.module.holiday.enums.ReportEnum
import com.normelia.module.holiday.params.AgreeAllParams
import com.normelia.module.holiday.params.DeleteParams
import com.normelia.module.holiday.params.LeaderApproveParams
import com.normelia.module.holiday.params.LeaderSubmitParams
import com.normelia.module.holiday.params.MainStateParams
import com.normelia.module.holiday.params.ReadMainSumModel
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.util.Utils
import com.normelia.module.holiday.view.IDeleteView
import com.normelia.module.holiday.view.ILeaderAgreeView
import com.normelia.module.holiday.view.ILeaderSubmitView
import com.normelia.module.holiday.view.ILeaderTodoView
import com.normelia.module.holiday.view.IReportDetailView
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the presenter's view for five response kinds, so one HolidayPresenter built in initData
 * serves every request this screen makes.
 */
class ReportDetailActivity : BaseActivity<HolidayPresenter>(), IReportDetailView, IDeleteView, ILeaderSubmitView,
    ILeaderTodoView, ILeaderAgreeView {
    /**
     * Assigned only in initLayout; reading it before that call throws, so every callback and click
     * handler relies on initLayout having run first.
     */
    lateinit var binding: HolidayActivityReportDetailBinding
    /**
     * Answer to the leaderSubmit request made by the new-summary approval path; the refresh event
     * lets subscribed list screens reload before the prompt shows.
     */
    override fun onSubmitSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_REPORT_LIST))
        showSuccessPrompt("操作成功", true)
    }

    /**
     * A single dialog serves confirm-all, submit, new-summary approval and delete, so each branch
     * sets the message, title and both buttons again right before show().
     */
    val alertDialog by lazy {
        AlertDialog(this).builder()
    }

    /**
     * The "from" values are compared as plain strings in loadData, onWidgetClick and both detail
     * callbacks; an unknown value takes none of the special branches.
     */
    companion object {
        const val FROM_LEADER_APPROVAL = "arg_from_leader_approval"
        const val FROM_DAILY_SUMMARY = "arg_from_daily_summary"
        const val FROM_APPROVAL = "arg_from_approval"

        const val FROM_LEADER_EXCEL = "arg_from_leader_Excel"

        /**
         * With isNew left false and from other than FROM_LEADER_APPROVAL, loadData asks for the
         * old-style detail through getMainSumDetail.
         */
        fun start(context: Context, id: String, from: String, isNew: Boolean = false) {
            val intent = Intent(context, ReportDetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(FROM, from)
            intent.putExtra(IS_NEW, isNew)
            context.startActivity(intent)
        }

        /**
         * Leaves ID and IS_NEW unset, so id falls back to an empty string and isNew to false; of
         * the loadData branches, only FROM_LEADER_APPROVAL does not use id.
         */
        fun start(context: Context, from: String) {
            val intent = Intent(context, ReportDetailActivity::class.java)
            intent.putExtra(FROM, from)
            context.startActivity(intent)
        }

        const val ID = "arg_id"
        const val FROM = "arg_from"
        const val IS_NEW = "arg_is_new"
    }

    /**
     * Read once on first access; a missing extra becomes an empty string and is passed to the
     * presenter unchanged.
     */
    val id by lazy {
        intent.getStringExtra(ID) ?: ""
    }

    val from by lazy {
        intent.getStringExtra(FROM) ?: ""
    }

    val isNew by lazy {
        intent.getBooleanExtra(IS_NEW, false)
    }

    /**
     * To-do entries for the leader; agree null counts as still pending in refreshApproveView and
     * in the confirm-all filter, and only false makes tvState visible on a row.
     */
    var todoList = mutableListOf<HolidayListInfo>()
    val todoAdapter: CommAdapter<HolidayListInfo> by lazy {
        object :
            CommAdapter<HolidayListInfo>(this, R.layout.holiday_item_report, todoList) {
            override fun convert(holder: ViewHolder?, item: HolidayListInfo?, position: Int) {
                super.convert(holder, item, position)
                if (holder == null)
                    return
                val tvSubject = holder.getView<TextView>(R.id.tvSubject)
                val tvDept = holder.getView<TextView>(R.id.tvDept)
                val tvReason = holder.getView<TextView>(R.id.tvReason)
                val tvAddress = holder.getView<TextView>(R.id.tvAddress)
                val tvTime = holder.getView<TextView>(R.id.tvTime)
                val tvState = holder.getView<TextView>(R.id.tvState)
                if (item != null) {
                    tvSubject.text = "${item.sendUserName}的请假"
                    tvDept.text = item.deptName ?: ""
                    tvReason.text = "请假事由：${item.cause}"

                    tvTime.text = "外出时间：${item.startDate}-${item.endDate}   ${item.outDays}天"
                    // For typeCode "LDGBHY" the time line is hidden and the address line shows
                    // activeName; any other code shows the time range with outDays and the
                    // address.
                    tvTime.visibility = if (item.typeCode == "LDGBHY") View.GONE else View.VISIBLE
                    if (item.typeCode == "LDGBHY") {
                        tvAddress.text = "会议名称：${item.activeName}"
                    } else {
                        tvAddress.text = "外出地点：${item.address}"
                    }
                    // Only an explicit false shows tvState; both null and true hide it.
                    tvState.visibility = if (item.agree == false) View.VISIBLE else View.GONE
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Reads from the adapter's own datas by position; KEY_NEED_APPROVE is true exactly
                // when the entry's agree is still null.
                val data = datas[position]
                val intent = Intent(this@ReportDetailActivity, HolidayDetailActivity::class.java)
                intent.putExtra("key_leave_id", data.leaveId)
                intent.putExtra("key_leave_type", data.typeCode)
                intent.putExtra("KEY_JUMP_FROM", "value_from_leader_approve")
                intent.putExtra("KEY_NEED_APPROVE", data.agree == null)
                startActivity(intent)
            }
        }
    }

    /**
     * The btnConfirm branches test "from" in a fixed order and return early, so at most one action
     * runs; FROM_APPROVAL comes last and splits again on isNew.
     */
    override fun onWidgetClick(v: View?) {
        when (v?.id) {
            R.id.btnConfirm -> {
                // 全部同意
                if (from == FROM_LEADER_APPROVAL) {
                    alertDialog.setMsg("确定全部同意吗？")
                    alertDialog.setTitle("提示")
                    alertDialog.setNegativeButton("取消") {
                        alertDialog.dismiss()
                    }
                    alertDialog.setPositiveButton("确认") {
                        // Joins only the pending entries; for entries a, b, c with agree null,
                        // false, null this gives "a,c", so entries already decided are never sent
                        // again.
                        val leaveIds = todoList.filter { it.agree == null }
                            .joinToString(",") {
                                it.leaveId
                            }
                        val json = AgreeAllParams(leaveIds, ConfigUtils.getUser().userGuid)
                        Logger.i(json.toString())
                        mPresenter.agreeAll(json)
                    }
                    alertDialog.show()
                    return
                }
                // Sends the fixed text "已阅" (read) without a dialog; btnInstruction sends the same
                // request but with the text typed in etAdvice.
                if (from == FROM_LEADER_EXCEL) {
                    val json = ReadMainSumModel(
                        id,
                        ConfigUtils.getUserId(),
                        ConfigUtils.getUser().c_Name ?: "",
                        "已阅"
                    )
                    mPresenter.readMainSum(json)
                    return
                }

                // 提交
                if (from == FROM_DAILY_SUMMARY) {
                    // The message names the approver shown in tvApprovalPerson, which
                    // onGetMainSumDetail fills from leaderUserName.
                    alertDialog.setMsg("确定要提交给${binding.tvApprovalPerson.text}审批吗？")
                    alertDialog.setTitle("提示")
                    alertDialog.setNegativeButton("取消") {
                        alertDialog.dismiss()
                    }
                    alertDialog.setPositiveButton("确认") {
                        // State code 1 is sent here and 2 on the old-summary approval path; both
                        // go through setMainState.
                        val json = MainStateParams(id, 1)
                        mPresenter.setMainState(json)
                    }
                    alertDialog.show()
                    return
                }

                // 已阅
                if (from == FROM_APPROVAL) {
                    // 审批为新请假汇总时
                    if (isNew) {
                        alertDialog.setMsg("确定全部同意吗？")
                        alertDialog.setTitle("提示")
                        alertDialog.setNegativeButton("取消") {
                            alertDialog.dismiss()
                        }
                        alertDialog.setPositiveButton("确认") {

                            // The whole new summary is approved at once: agreeAll true, the typed
                            // advice, id as leaderSumId and the current user's id.
                            val json = LeaderSubmitParams()
                            json.agreeAll = true
                            json.advice = binding.etAdvice.text.toString()
                            json.leaderSumId = id
                            json.userId = ConfigUtils.getUserId()
                            mPresenter.leaderSubmit(json)
                        }
                        alertDialog.show()
                        return
                    }

                    // 审批为旧请假汇总时
                    val approve = binding.etApprove.text.toString()
                    val json = MainStateParams(
                        id,
                        2,
                        approve.ifEmpty { "已阅。" })
                    mPresenter.setMainState(json)
                }
            }
            // Deletes by id after confirmation; btnDelete is made visible only on the
            // daily-summary path when the state is ReportEnum.TS.
            R.id.btnDelete -> {
                // 删除请假汇总（报备单日汇总）
                alertDialog.setMsg("确定要删除吗？")
                alertDialog.setTitle("提示")
                alertDialog.setNegativeButton("取消") {
                    alertDialog.dismiss()
                }
                alertDialog.setPositiveButton("确认") {
                    val json = DeleteParams(id)
                    mPresenter.deleteSum(json)
                }
                alertDialog.show()
            }
            // Same request as the leader-excel confirm, but the read text is whatever is typed in
            // etAdvice, including an empty string.
            R.id.btnInstruction -> {
                // 批示
                val json = ReadMainSumModel(
                    id,
                    ConfigUtils.getUserId(),
                    ConfigUtils.getUser().c_Name ?: "",
                    binding.etAdvice.text.toString()
                )
                mPresenter.readMainSum(json)
            }
            R.id.tvReadRecord -> {
                // Opens the read history for this summary id.
                ReadRecordActivity.start(this, id)
            }


        }
    }

    /**
     * The presenter must be assigned before loadData, because loadData and every later click call
     * through mPresenter.
     */
    override fun initData() {
        setTitle(if (from == FROM_LEADER_APPROVAL) "请假汇总审批" else "报备单日汇总")
        mPresenter = HolidayPresenter(this)
        loadData()
    }

    /**
     * FROM_LEADER_APPROVAL is checked before isNew, so the leader to-do list loads even if IS_NEW
     * was set; a detail-refresh event runs this same choice again.
     */
    private fun loadData() {
        // 领导审阅单子
        if (from == FROM_LEADER_APPROVAL) {
            mPresenter.getLeaderTodoList(ConfigUtils.getUser().userGuid)
            return
        }

        // 新审批报备单的时候
        if (isNew) {
            mPresenter.getMainSumDetailNew(id)
            return
        }

        // 单纯看详情
        mPresenter.getMainSumDetail(id)
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_report_detail
    }

    /**
     * The only place binding is assigned; initView and the response callbacks use it afterwards.
     */
    override fun initLayout(): View {
        binding = HolidayActivityReportDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * All four clickable views route to onWidgetClick through this activity as their listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.btnConfirm.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.btnInstruction.setOnClickListener(this)
        binding.tvReadRecord.setOnClickListener(this)
    }


    /**
     * Old-style layout: the leader's comment block appears only for ReportEnum.APPROVED, while
     * advice, sign time and approver name are filled for every state.
     */
    override fun onGetMainSumDetail(data: ReportDetailBean?) {
        binding.llOld.visibility = View.VISIBLE
        binding.llNew.visibility = View.GONE
        if (data != null) {
            // 设置标题
            binding.tvTitle.text = data.title ?: ""
            // 状态
            binding.tvType.text = ReportEnum.getString(data.state)
            // 领导批示
            binding.llApprove.visibility = if (data.state == ReportEnum.APPROVED.state) View.VISIBLE else View.GONE

            binding.tvApprovalAdvice.text = data.advice ?: ""
            binding.tvApprovalTime.text = data.signTime ?: ""
            binding.tvApprovalPerson.text = data.leaderUserName ?: ""

            binding.tvFileTitle.text = data.fileName ?: ""
            binding.tvFileSize.text = data.fileSize
            // Visibility is changed only for the three listed origins; for any other "from" the
            // buttons keep whatever state the layout gives them.
            when (from) {
                // On the approval path the input area and a "已阅" button appear only while the
                // state equals ReportEnum.NOT_AUDIT.
                FROM_APPROVAL -> {
                    if (data.state == ReportEnum.NOT_AUDIT.state) {
                        binding.llApprovalLayout.visibility = View.VISIBLE
                        binding.btnConfirm.visibility = View.VISIBLE
                        binding.btnConfirm.text = "已阅"
                    } else {
                        binding.llApprovalLayout.visibility = View.GONE
                        binding.btnConfirm.visibility = View.GONE
                    }
                }
                FROM_DAILY_SUMMARY -> {
                    binding.llApprovalLayout.visibility = View.GONE
                    // Submit and delete appear only in the TS state; in other states btnConfirm is
                    // hidden and btnDelete is left untouched.
                    if (data.state == ReportEnum.TS.state) {
                        binding.btnConfirm.visibility = View.VISIBLE
                        binding.btnConfirm.text = "提交"
                        binding.btnDelete.visibility = View.VISIBLE
                    } else {
                        binding.btnConfirm.visibility = View.GONE
                    }
                }
                FROM_LEADER_EXCEL -> {
                    binding.llApprovalLayout.visibility = View.GONE
                    binding.btnConfirm.visibility = View.GONE
                    binding.btnDelete.visibility = View.GONE
                }
            }

            // 点击文件跳转预览
            var fileType = ""
            val split = data.newFileName.split(".")
            if (split.size > 1) {
                fileType = split[split.size - 1]
            }
            // Setting a new listener replaces the old one, so after a reload a tap previews the
            // newly loaded file.
            binding.clFile.setOnClickListener {
                AttachPreviewActivity.start(
                    this,
                    ParamAttach(data.fileName,
                        Utils.getUrl(data.filePath),
                        0L,
                        data.filePath,
                        null
                    ),
                    "leader_leave"
                )
            }
        }
    }

    /**
     * Recomputes the header and confirm button from agree values: null or no pending entry gives
     * "已审批" with the button and advice hidden; otherwise the label is "全部同意" when every entry is
     * pending.
     */
    private fun refreshApproveView(data: List<HolidayListInfo>?) {
        if (data == null) {
            binding.tvType.text = "已审批"
            binding.btnConfirm.visibility = View.GONE
            binding.llAdvice.visibility = View.GONE
            return
        }
        val unApproveList = data.filter { it.agree == null }
        // Example: three entries with agree null, false, null leave two pending, but not all are
        // pending, so the button reads "其他全部同意".
        if (unApproveList.isEmpty()) {
            binding.tvType.text = "已审批"
            binding.btnConfirm.visibility = View.GONE
            binding.llAdvice.visibility = View.GONE
            return
        }
        binding.tvType.text = "审批中"
        binding.llAdvice.visibility = View.VISIBLE
        binding.btnConfirm.visibility = View.VISIBLE
        binding.btnConfirm.text = if (data.all { it.agree == null }) "全部同意" else "其他全部同意"
    }

    /**
     * A null list is treated as empty; the adapter and layout manager are set again on each call,
     * and the header is recomputed before the list redraws.
     */
    override fun onGetTodoList(data: List<HolidayListInfo>?) {
        binding.llOld.visibility = View.GONE
        binding.llNew.visibility = View.VISIBLE
        todoList.clear()
        todoList.addAll(data ?: mutableListOf())
        binding.recyclerView.adapter = todoAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.tvTitle.text = "请假汇总审批"
        refreshApproveView(data)
        todoAdapter.notifyDataSetChanged()

    }

    /**
     * Entries of a new-style summary; cleared and refilled by
     * onGetMainSumDetail(NewReportDetailBean).
     */
    var list = mutableListOf<NewReportDetailBean.ListDTO>()
    /**
     * Rows hide tvState only for FROM_LEADER_EXCEL; a tap passes a fixed leave type, this
     * summary's id, and KEY_NEED_APPROVE false only on that same path.
     */
    val adapter: CommAdapter<NewReportDetailBean.ListDTO> by lazy {
        object :
            CommAdapter<NewReportDetailBean.ListDTO>(this, R.layout.holiday_item_report, list) {
            override fun convert(holder: ViewHolder?, item: NewReportDetailBean.ListDTO?, position: Int) {
                super.convert(holder, item, position)
                if (holder == null)
                    return
                val tvSubject = holder.getView<TextView>(R.id.tvSubject)
                val tvDept = holder.getView<TextView>(R.id.tvDept)
                val tvReason = holder.getView<TextView>(R.id.tvReason)
                val tvAddress = holder.getView<TextView>(R.id.tvAddress)
                val tvTime = holder.getView<TextView>(R.id.tvTime)
                val tvState = holder.getView<TextView>(R.id.tvState)
                if (item != null) {
                    tvSubject.text = "${item.sendUserName}的请假"
                    tvDept.text = item.deptName ?: ""
                    tvReason.text = "请假事由：${item.cause}"

                    tvTime.text = "外出时间：${item.startDate}-${item.endDate}   ${item.outDays}天"
                    tvAddress.text = "外出地点：${item.address}"
                    tvState.visibility = if (from == FROM_LEADER_EXCEL) View.GONE else View.VISIBLE
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val data = datas[position]
                val intent = Intent(this@ReportDetailActivity, HolidayDetailActivity::class.java)
                intent.putExtra("key_leave_id", data.leaveId)
                intent.putExtra("key_leave_type", "QSBBD")
                intent.putExtra("KEY_JUMP_FROM", "value_from_sum")
                intent.putExtra("KEY_SUM_ID", id)
                intent.putExtra("KEY_NEED_APPROVE", from != FROM_LEADER_EXCEL)
                startActivity(intent)
            }
        }
    }

    /**
     * The list is cleared before the null check, so a null response leaves an empty list on
     * screen; the daily path hides the confirm area, the leader-excel path shows confirm,
     * instruction and read record.
     */
    override fun onGetMainSumDetail(data: NewReportDetailBean?) {
        binding.llOld.visibility = View.GONE
        binding.llNew.visibility = View.VISIBLE
        list.clear()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        if (data != null) {
            binding.tvTitle.text = data.title ?: ""
            list.addAll(data.list)
            if (from == FROM_DAILY_SUMMARY) {
                binding.btnConfirm.visibility = View.GONE
                binding.llAdvice.visibility = View.GONE
            } else if (from == FROM_LEADER_EXCEL) {
                binding.llAdvice.visibility = View.VISIBLE
                binding.btnConfirm.visibility = View.VISIBLE
                binding.btnInstruction.visibility = View.VISIBLE
                binding.tvReadRecord.visibility = View.VISIBLE
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Answer to setMainState, sent by both the submit and the old-summary approval paths.
     */
    override fun onSetStateSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_REPORT_LIST))
        showSuccessPrompt("操作成功", true)
    }

    override fun onReadSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_REPORT_LIST))
        showSuccessPrompt("操作成功", true)
    }

    /**
     * Same refresh-and-prompt pattern as the other success callbacks, with a delete-specific
     * message.
     */
    override fun onDeleteSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_REPORT_LIST))
        showSuccessPrompt("删除成功", true)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Subscribe without a thread mode uses EventBus's default POSTING mode, so this runs on the
     * thread that posted the event, whatever its name says.
     */
    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            MainEvent.HOLIDAY_REFRESH_REPORT_DETAIL -> {
                // 重新加载详情
                loadData()
            }
            MainEvent.HOLIDAY_LEADER_APPROVE_SUCCESS -> {
                // 同步单条请假的审批结果
                val params = mainEvent.value as? LeaderApproveParams
                // Each entry whose leaveId equals the posted id gets the posted agree value and
                // only its row is redrawn; refreshApproveView then updates the header, so
                // approving the last pending entry hides the confirm button.
                todoList.forEachIndexed { index, firstData ->
                    if (firstData.leaveId == params?.id) {
                        firstData.agree = params?.isAgree
                        todoAdapter.notifyItemChanged(index)
                    }
                }
                refreshApproveView(todoList)
            }
        }
    }

    /**
     * Answer to agreeAll from the leader's confirm-all dialog; the posted list refresh lets other
     * screens drop the approved entries.
     */
    override fun onAgreeSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_REPORT_LIST))
        showSuccessPrompt("操作成功", true)
    }
}
