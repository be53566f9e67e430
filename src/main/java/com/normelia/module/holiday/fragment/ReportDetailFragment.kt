/*
 * Shows the detail screen for a leave summary report in one of three layouts, chosen by the `from`
 * and `isNew` arguments: an older single-file report (llOld), a newer list of leave items, or a
 * leader's to-do list of pending leaves (both in llNew). loadData asks HolidayPresenter for the
 * matching data. The presenter answers through one of the view-interface callbacks, which fill the
 * binding and the backing lists. onWidgetClick turns button taps into presenter requests, most of
 * them behind a confirmation dialog. Each success callback posts HOLIDAY_REFRESH_REPORT_LIST, and
 * this fragment also subscribes to that event, so a finished action makes the screen reload
 * itself.
 */
package com.normelia.module.holiday.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.holiday.R
import com.normelia.module.holiday.activity.HolidayDetailActivity
import com.normelia.module.holiday.activity.ReadRecordActivity
import com.normelia.module.holiday.bean.HolidayListInfo
import com.normelia.module.holiday.bean.NewReportDetailBean
import com.normelia.module.holiday.bean.ReportDetailBean
import com.normelia.module.holiday.databinding.HolidayFragmentReportDetailBinding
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
 * Implements five view interfaces so that a single HolidayPresenter can report every kind of
 * result back to this fragment.
 */
class ReportDetailFragment : WGAFragment<HolidayPresenter>(), IReportDetailView, IDeleteView,
    ILeaderSubmitView, ILeaderTodoView, ILeaderAgreeView {
    /**
     * Falls back to an empty string when the argument is absent, as it is after the
     * single-argument newInstance.
     */
    val id by lazy {
        arguments?.getString("arg_id") ?: ""
    }
    /**
     * Every behaviour switch in this class compares this value against literal keys; a value
     * matching no key leaves buttons without actions and the layout unchanged.
     */
    val from by lazy {
        arguments?.getString("arg_from") ?: ""
    }
    /**
     * Decides two things: which detail endpoint loadData calls, and whether an approval
     * confirmation uses leaderSubmit or setMainState.
     */
    val isNew by lazy {
        arguments?.getBoolean("arg_is_new", false) ?: false
    }

    lateinit var binding: HolidayFragmentReportDetailBinding
    /**
     * Built once and reused by every action, so each click sets the message and both button
     * listeners again before showing it.
     */
    val alertDialog by lazy {
        AlertDialog(requireContext()).builder()
    }


    companion object {
        fun newInstance(from: String, id: String, isNew: Boolean = false): Fragment = ReportDetailFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("arg_from", from)
                    putString("arg_id", id)
                    putBoolean("arg_is_new", isNew)
                }
            }

        /**
         * Sets only `from`; loadData does not use `id` only when `from` is
         * "arg_from_leader_approval".
         */
        fun newInstance(from: String): Fragment = ReportDetailFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("arg_from", from)
                }
            }
    }

    override fun intiLayout(): Int = R.layout.holiday_fragment_daily_out_list

    /**
     * Dispatches on the clicked view id; for btnConfirm the action also depends on `from`.
     */
    override fun onWidgetClick(view: View?) {
        when (view?.id) {
            R.id.btnConfirm -> {
                when (from) {
                    "arg_from_approval" -> {
                        // New-format approval asks for confirmation, then sends leaderSubmit with
                        // agreeAll set, the advice text and this summary id as leaderSumId.
                        if (isNew) {
                            alertDialog.setMsg("确定全部同意吗？")
                            alertDialog.setTitle("提示")
                            alertDialog.setNegativeButton("取消") {
                                alertDialog.dismiss()
                            }
                            alertDialog.setPositiveButton("确认") {
                                val param = LeaderSubmitParams()
                                param.agreeAll = true
                                param.advice = binding.etAdvice.text.toString()
                                param.leaderSumId = id
                                param.userId = ConfigUtils.getUserId()
                                mPresenter.leaderSubmit(param)
                            }
                            alertDialog.show()

                        } else {
                            // Old-format approval sends state code 2 without a dialog; an empty
                            // etApprove is replaced by the default text, so a blank field still
                            // submits "已阅。".
                            val param = MainStateParams(id, 2, binding.etApprove.text.toString().takeIf { it.isNotEmpty() }
                                ?: "已阅。")
                            mPresenter.setMainState(param)
                        }
                    }
                    "arg_from_leader_approval" -> {
                        alertDialog.setMsg("确定全部同意吗？")
                        alertDialog.setTitle("提示")
                        alertDialog.setNegativeButton("取消") {
                            alertDialog.dismiss()
                        }
                        alertDialog.setPositiveButton("确认") {
                            // Only undecided items (agree == null) are sent, so a second tap skips
                            // already decided ones; e.g. leaveIds A(null), B(true), C(null) give
                            // "A,C".
                            val ids = todoList.filter { it.agree == null }.joinToString(",") { it.leaveId }
                            val userId = ConfigUtils.getUser().userGuid
                            val param = AgreeAllParams(ids, userId)
                            Logger.i(param.toString())
                            mPresenter.agreeAll(param)
                        }
                        alertDialog.show()
                    }
                    "arg_from_daily_summary" -> {
                        // The message includes the approver name that
                        // onGetMainSumDetail(ReportDetailBean) put into tvApprovalPerson;
                        // confirming sends state code 1.
                        alertDialog.setMsg("确定要提交给${binding.tvApprovalPerson.text}审批吗？")
                        alertDialog.setTitle("提示")
                        alertDialog.setNegativeButton("取消") {
                            alertDialog.dismiss()
                        }
                        alertDialog.setPositiveButton("确认") {
                            val param = MainStateParams(id, 1)
                            mPresenter.setMainState(param)
                        }
                        alertDialog.show()
                    }
                    "arg_from_leader_Excel" -> {
                        // Marks the summary as read with the fixed text "已阅"; a null user name is
                        // sent as an empty string.
                        val param =
                            ReadMainSumModel(id, ConfigUtils.getUserId(), ConfigUtils.getUser().c_Name ?: "", "已阅")
                        mPresenter.readMainSum(param)
                    }
                }
            }
            R.id.btnDelete -> {
                alertDialog.setMsg("确定要删除吗？")
                alertDialog.setTitle("提示")
                alertDialog.setNegativeButton("取消") {
                    alertDialog.dismiss()
                }
                alertDialog.setPositiveButton("确认") {
                    val params = DeleteParams(id)
                    mPresenter.deleteSum(params)
                }
                alertDialog.show()
            }
            // Sends the same read request as the leader_Excel confirm button, but with the text
            // typed into etAdvice instead of the fixed text.
            R.id.btnInstruction -> {
                val param = ReadMainSumModel(
                    id,
                    ConfigUtils.getUserId(),
                    ConfigUtils.getUser().c_Name ?: "",
                    binding.etAdvice.text.toString()
                )
                mPresenter.readMainSum(param)
            }
            R.id.tvReadRecord -> {
                ReadRecordActivity.start(requireContext(), id)
            }
        }
    }

    /**
     * `binding` is assigned only here, and every later view access in this class depends on it.
     */
    override fun initLayout(): View {
        binding = HolidayFragmentReportDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * All four clickable views send their clicks through this fragment to onWidgetClick.
     */
    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        binding.btnConfirm.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.btnInstruction.setOnClickListener(this)
        binding.tvReadRecord.setOnClickListener(this)

    }

    /**
     * Enables EventBus registration, which onMainThreadEvent needs in order to receive refresh and
     * approval events.
     */
    override fun useEventBus(): Boolean = true

    /**
     * The presenter has to exist before loadData runs, because loadData calls it at once.
     */
    override fun initData() {
        mPresenter = HolidayPresenter(this)
        loadData()
    }

    /**
     * Called on first load and again on each refresh event. Leader-approval mode loads the to-do
     * list by userGuid and returns early; otherwise `isNew` picks the detail endpoint.
     */
    private fun loadData() {
        if (from == "arg_from_leader_approval") {
            mPresenter.getLeaderTodoList(ConfigUtils.getUser().userGuid)
            return
        }

        if (isNew) {
            mPresenter.getMainSumDetailNew(id)
        } else {
            mPresenter.getMainSumDetail(id)
        }
    }

    /**
     * Old-format result: switches to llOld. With null data only the visibility changes and the
     * previous text stays.
     */
    override fun onGetMainSumDetail(data: ReportDetailBean?) {
        binding.llOld.visibility = View.VISIBLE
        binding.llNew.visibility = View.GONE
        data?.apply {
            binding.tvTitle.text = title.orEmpty()
            binding.tvType.text = ReportEnum.getString(state)
            // The approval block is shown only when the state equals APPROVED.
            binding.llApprove.isVisible = state == ReportEnum.APPROVED.state
            binding.tvApprovalAdvice.text = advice.orEmpty()
            binding.tvApprovalTime.text = signTime.orEmpty()
            binding.tvApprovalPerson.text = leaderUserName.orEmpty()
            binding.tvFileTitle.text = fileName.orEmpty()
            binding.tvFileSize.text = fileSize
            // Per-source buttons: approval shows "已阅" only while the state is NOT_AUDIT; daily
            // summary shows submit and delete only in state TS; leader_Excel hides all three. Any
            // other source leaves them as they are.
            when (from) {
                "arg_from_approval" -> {
                    if (data.state == ReportEnum.NOT_AUDIT.state) {
                        binding.llApprovalLayout.visibility = View.VISIBLE
                        binding.btnConfirm.visibility = View.VISIBLE
                        binding.btnConfirm.text = "已阅"
                    } else {
                        binding.llApprovalLayout.visibility = View.GONE
                        binding.btnConfirm.visibility = View.GONE
                    }
                }
                "arg_from_daily_summary" -> {
                    binding.llApprovalLayout.visibility = View.GONE
                    if (data.state == ReportEnum.TS.state) {
                        binding.btnConfirm.visibility = View.VISIBLE
                        binding.btnConfirm.text = "提交"
                        binding.btnDelete.visibility = View.VISIBLE

                    } else {
                        binding.btnConfirm.visibility = View.GONE

                    }

                }
                "arg_from_leader_Excel" -> {
                    binding.llApprovalLayout.visibility = View.GONE
                    binding.btnConfirm.visibility = View.GONE
                    binding.btnDelete.visibility = View.GONE
                }
            }
            val s = newFileName.split(".")
            val type = if (s.size > 1) s[s.size - 1] else ""
            // The listener captures this response's file name and path, so each reload replaces it
            // with the current file.
            binding.clFile.setOnClickListener {
                AttachPreviewActivity.start(
                    requireContext(),
                    ParamAttach(fileName, Utils.getUrl(filePath), 0, filePath, null),
                    "leader_leave"
                )
            }

        }

    }

    /**
     * New-format result: `list` is cleared before the null check, so null data leaves an empty
     * list. The adapter and a new layout manager are attached on every call.
     */
    override fun onGetMainSumDetail(data: NewReportDetailBean?) {
        binding.llOld.visibility = View.GONE
        binding.llNew.visibility = View.VISIBLE
        list.clear()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        data?.let {
            binding.tvTitle.text = it.title ?: ""
            // Fills `list` in place; the adapter was created with this list, and
            // notifyDataSetChanged below redraws the rows.
            list.addAll(it.list)
            // Daily summary hides confirm and advice, and leader_Excel shows advice, confirm,
            // instruction and read record; other sources keep these views as the layout defines
            // them.
            if (from == "arg_from_daily_summary") {
                binding.btnConfirm.visibility = View.GONE
                binding.llAdvice.visibility = View.GONE

            } else if (from == "arg_from_leader_Excel") {
                binding.llAdvice.visibility = View.VISIBLE
                binding.btnConfirm.visibility = View.VISIBLE
                binding.btnInstruction.visibility = View.VISIBLE
                binding.tvReadRecord.visibility = View.VISIBLE
            }
        }
        adapter.notifyDataSetChanged()

    }

    /**
     * Like the other success callbacks, this posts the list-refresh event, which onMainThreadEvent
     * also receives here, so loadData runs again.
     */
    override fun onSetStateSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_REPORT_LIST))
        showSuccessPrompt("操作成功", true)

    }


    override fun onReadSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_REPORT_LIST))
        showSuccessPrompt("操作成功", true)
    }

    override fun onDeleteSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_REPORT_LIST))
        showSuccessPrompt("删除成功", true)
    }

    override fun onSubmitSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_REPORT_LIST))
        showSuccessPrompt("操作成功", true)

    }

    override fun onAgreeSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_REFRESH_REPORT_LIST))
        showSuccessPrompt("操作成功", true)

    }

    /**
     * Backing data for `adapter`, cleared and refilled by onGetMainSumDetail(NewReportDetailBean).
     */
    var list = mutableListOf<NewReportDetailBean.ListDTO>()

    var todoList = mutableListOf<HolidayListInfo>()
    /**
     * Created lazily with requireContext(), so its first use must come while the fragment is
     * attached.
     */
    val adapter: CommAdapter<NewReportDetailBean.ListDTO> by lazy {
        object : CommAdapter<NewReportDetailBean.ListDTO>(
            requireContext(),
            R.layout.holiday_item_report,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: NewReportDetailBean.ListDTO?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvSubject = it.getView<TextView>(R.id.tvSubject)
                    val tvDept = it.getView<TextView>(R.id.tvDept)
                    val tvReason = it.getView<TextView>(R.id.tvReason)
                    val tvAddress = it.getView<TextView>(R.id.tvAddress)
                    val tvTime = it.getView<TextView>(R.id.tvTime)
                    val tvState = it.getView<View>(R.id.tvState)
                    t?.let { it1 ->
                        tvSubject.text = it1.sendUserName + "的请假"
                        tvDept.text = it1.deptName ?: ""
                        tvReason.text = "请假事由：" + it1.cause
                        tvTime.text =
                            "外出时间：" + it1.startDate + "-" + it1.endDate + "   " + it1.outDays + "天"
                        tvAddress.text = "外出地点：" + it1.address
                        // The state view is hidden only when the source is leader_Excel.
                        tvState.isVisible = from != "arg_from_leader_Excel"
                    }
                }
            }

            /**
             * Opens the leave detail with the item's leaveId and this summary's id.
             * KEY_NEED_APPROVE is false only in leader_Excel mode.
             */
            override fun onItemClick(itemView: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(itemView, holder, position)
                val bean = datas[position]
                startActivity(
                    Intent(requireContext(), HolidayDetailActivity::class.java).apply {
                        putExtra("key_leave_id", bean.leaveId)
                        putExtra("key_leave_type", "QSBBD")
                        putExtra("KEY_JUMP_FROM", "value_from_sum")
                        putExtra("KEY_SUM_ID", id)
                        putExtra("KEY_NEED_APPROVE", from != "arg_from_leader_Excel")
                    })
            }

        }
    }
    /**
     * Same row layout as `adapter`, but it reads HolidayListInfo and varies the content by
     * typeCode and decision.
     */
    val todoAdapter: CommAdapter<HolidayListInfo> by lazy {
        object : CommAdapter<HolidayListInfo>(
            requireContext(),
            R.layout.holiday_item_report,
            todoList
        ) {
            override fun convert(holder: ViewHolder?, t: HolidayListInfo?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvSubject = it.getView<TextView>(R.id.tvSubject)
                    val tvDept = it.getView<TextView>(R.id.tvDept)
                    val tvReason = it.getView<TextView>(R.id.tvReason)
                    val tvAddress = it.getView<TextView>(R.id.tvAddress)
                    val tvTime = it.getView<TextView>(R.id.tvTime)
                    val tvState = it.getView<View>(R.id.tvState)
                    t?.let { it1 ->
                        tvSubject.text = it1.sendUserName + "的请假"
                        tvDept.text = it1.deptName ?: ""
                        tvReason.text = "请假事由：" + it1.cause
                        tvTime.text =
                            "外出时间：" + it1.startDate + "-" + it1.endDate + "   " + it1.outDays + "天"
                        // For "LDGBHY" items the time row is hidden and the address row shows
                        // activeName instead of an address.
                        tvTime.isGone = it1.typeCode == "LDGBHY"
                        if (it1.typeCode == "LDGBHY") {
                            tvAddress.text = "会议名称：" + it1.activeName
                        } else {
                            tvAddress.text = "外出地点：" + it1.address
                        }
                        // The state view is shown only when agree is exactly false; null and true
                        // both hide it.
                        tvState.isVisible = it1.agree == false
                    }
                }
            }

            override fun onItemClick(itemView: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(itemView, holder, position)
                val bean = datas[position]
                startActivity(
                    Intent(requireContext(), HolidayDetailActivity::class.java).apply {
                        putExtra("key_leave_id", bean.leaveId)
                        putExtra("key_leave_type", bean.typeCode)
                        putExtra("KEY_JUMP_FROM", "value_from_leader_approve")
                        // The detail screen is asked to offer approval only while the item is
                        // still undecided.
                        putExtra("KEY_NEED_APPROVE", bean.agree == null)


                    })
            }

        }
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread, and the view updates
     * below rely on events posted from the main thread.
     */
    @Subscribe
    fun onMainThreadEvent(event: MainEvent<*>) {
        if (event.code == MainEvent.HOLIDAY_REFRESH_REPORT_DETAIL) {
            loadData()
        } else if (event.code == MainEvent.HOLIDAY_LEADER_APPROVE_SUCCESS) {
            val params = event.value as? LeaderApproveParams
            todoList.forEachIndexed { index, holidayListInfo ->
                if (holidayListInfo.leaveId == params?.id) {
                    holidayListInfo.agree = params?.isAgree
                    todoAdapter.notifyItemChanged(index)
                }
            }
            refreshApproveView(todoList)
        } else if (event.code == MainEvent.HOLIDAY_REFRESH_HOLIDAY_LIST) {
            loadData()
        } else if (event.code == MainEvent.HOLIDAY_REFRESH_REPORT_LIST) {
            loadData()
        }
    }

    /**
     * Examples: null list → "已审批" with confirm hidden; [null, true] → "审批中" with label "其他全部同意";
     * [null, null] → "全部同意"; [true, false] → "已审批".
     */
    private fun refreshApproveView(list: List<HolidayListInfo>?) {
        val filter = list?.filter { it.agree == null }
        if (list == null) {
            binding.tvType.text = "已审批"
            binding.btnConfirm.visibility = View.GONE
            binding.llAdvice.visibility = View.GONE

        } else {
            if (filter.isNullOrEmpty()) {
                binding.tvType.text = "已审批"
                binding.btnConfirm.visibility = View.GONE
                binding.llAdvice.visibility = View.GONE

            } else {
                binding.tvType.text = "审批中"
                binding.llAdvice.visibility = View.VISIBLE
                binding.btnConfirm.visibility = View.VISIBLE
                // Items already decided change the label to "agree to all others"
                binding.btnConfirm.text =
                    if (list.all { it.agree == null }) "全部同意" else "其他全部同意"
            }

        }
    }

    override fun onGetTodoList(list: List<HolidayListInfo>?) {
        binding.llOld.visibility = View.GONE
        binding.llNew.visibility = View.VISIBLE
        todoList.clear()
        todoList.addAll(list ?: mutableListOf())
        binding.recyclerView.adapter = todoAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.tvTitle.text = "请假汇总审批"
        refreshApproveView(list)
        todoAdapter.notifyDataSetChanged()

    }


}
