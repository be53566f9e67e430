/*
 * Shows the detail of one meeting issue, loaded by the id in the launching Intent, and lets the
 * current user act on it. initData asks MeetingPresenter for the detail, and the reply comes back
 * through onGetDetail. That method fills the text views and three attachment lists, then chooses
 * which action panel to reveal from state, isApply, isSetStep and whether the submitter is the
 * current user. Clicks in onWidgetClick write a state and opinion into one shared SubmitParams.
 * Return actions go through a confirm dialog to withDraw, while agree and instruct call
 * submitIssue directly. Success callbacks post a list-refresh event, and a step-setting success
 * event closes the screen.
 */
package com.normelia.module_smart_meeting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.adapter.AttachAdapter
import com.normelia.module_smart_meeting.databinding.SmartMeetingActivityDetailBinding
import com.normelia.module_smart_meeting.enum_.IssueEnum
import com.normelia.module_smart_meeting.model.IssueModel
import com.normelia.module_smart_meeting.params.RemindParams
import com.normelia.module_smart_meeting.params.SubmitParams
import com.normelia.module_smart_meeting.presenter.MeetingPresenter
import com.normelia.module_smart_meeting.view.IIssueDetailView
import com.normelia.module_smart_meeting.view.IRemindAgainView
import com.normelia.module_smart_meeting.view.ISubmitView
import com.normelia.module_smart_meeting.view.IWithDrawView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailActivity :
    WGAActivity<MeetingPresenter>(),
    IIssueDetailView,
    IWithDrawView, ISubmitView, IRemindAgainView {


    lateinit var binding: SmartMeetingActivityDetailBinding
    override fun initData() {
        title = "详情"
        mPresenter = MeetingPresenter(this)
        // The id comes from the lazy id property, so a missing extra sends an empty string here;
        // the result arrives later in onGetDetail.
        mPresenter.getIssueDetail(id)

    }

    override fun intiLayout() = R.layout.smart_meeting_activity_detail

    override fun initLayout(): View {
        binding = SmartMeetingActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        // The lazy adapters hold the same list instances that onGetDetail clears and refills in
        // place, so notifyDataSetChanged is enough to show new data.
        binding.materialRecyclerView.adapter = materialAdapter
        binding.materialRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.reportingRecyclerView.adapter = reportingAdapter
        binding.reportingRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.reviewRecyclerView.adapter = reviewAdapter
        binding.reviewRecyclerView.layoutManager = LinearLayoutManager(this)
        // All eight buttons use the activity as their listener, so every click goes through
        // onWidgetClick.
        binding.run {
            tvSetStep.setOnClickListener(this@DetailActivity)
            tvRejectFineTuning.setOnClickListener(this@DetailActivity)
            tvRejectReview.setOnClickListener(this@DetailActivity)
            tvDisagree.setOnClickListener(this@DetailActivity)
            tvAgree.setOnClickListener(this@DetailActivity)
            tvInstruct.setOnClickListener(this@DetailActivity)
            tvRecord.setOnClickListener(this@DetailActivity)
            tvRemind.setOnClickListener(this@DetailActivity)
        }
    }


    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvSetStep -> {
                FlowSettingActivity.start(this, params)
            }
            R.id.tvRejectFineTuning -> {
                // The opinion comes from the set-step reason field, not etOpinion, and state is
                // written before the dialog opens so that the confirmed withDraw call sends it.
                params.opinion = binding.etSetStepReason.text.toString()
                params.state = IssueEnum.退回微调.state
                showConfirmDialog(IssueEnum.退回微调.statusStr, params)
            }
            R.id.tvRejectReview -> {
                params.opinion = binding.etSetStepReason.text.toString()
                params.state = IssueEnum.退回重审.state
                showConfirmDialog(IssueEnum.退回重审.statusStr, params)
            }
            R.id.tvDisagree -> {
                // The branch follows the label that onGetDetail gave this button: a current leader
                // sign gets the re-review label and state, and every other case gets the
                // leader-returned state.
                if (binding.tvDisagree.text.toString() == "退回重审") {
                    params.state = IssueEnum.退回重审.state
                    params.opinion = binding.etOpinion.text.toString()
                } else {
                    params.state = IssueEnum.领导退回.state
                    params.opinion = binding.etOpinion.text.toString()
                }
                showConfirmDialog(binding.tvDisagree.text.toString(), params)

            }
            R.id.tvAgree -> {
                // params is shared by every button, so state is put back to its initial value
                // before submitting.
                params.state = SubmitParams().state
                params.opinion = "同意"
                mPresenter.submitIssue(params)
            }
            R.id.tvInstruct -> {
                // Same reset as agree, but the opinion is whatever etOpinion holds, which may be
                // empty.
                params.state = SubmitParams().state
                params.opinion = binding.etOpinion.text.toString()
                mPresenter.submitIssue(params)
            }
            R.id.tvRecord -> {
                ApprovalRecordActivity.start(this, id)
            }
            R.id.tvRemind -> {
                // Reminding uses a fresh RemindParams that carries only the id, so it neither
                // reads nor changes the shared params.
                val remindParams = RemindParams()
                remindParams.id = id
                mPresenter.remindAgain(remindParams)
            }
        }

    }


    /**
     * Only the positive button sends anything, and it always goes to withDraw. Cancelling leaves
     * the state and opinion already written into params, and the next click overwrites them.
     */
    private fun showConfirmDialog(text: String, params: SubmitParams) {
        AlertDialog(this).builder().setTitle("提示")
            .setMsg("确定${text}吗?").setCancelable(false)
            .setPositiveButton("确定") { mPresenter.withDraw(params) }
            .setNegativeButton("取消") {}.show()
    }

    override fun onGetDetail(t: IssueModel?) {
        // model is stored first because the lazy params reads nowStepId and nowStepName from it on
        // first access.
        model = t
        // The lists are cleared before refilling so a repeat load does not duplicate attachments.
        // If t is null they stay empty, and the adapters below are still notified.
        materialAttachList.clear()
        reportingAttachList.clear()
        reviewAttachList.clear()
        t?.run {
            binding.tvIssueName.text = issueName ?: ""
            binding.tvDeptName.text = reportingDeptName ?: ""
            binding.tvDuty.text = reportingUserDuty ?: ""
            binding.tvName.text = reportingUserName ?: ""
            binding.tvTotalTime.text = "${issueTotalTime}分钟"
            binding.tvReportTime.text = "${reportingTime}分钟"
            binding.tvAttendDept.text = recommendedAttendDeptNames ?: ""
            binding.tvVisitDeptName.text = recommendedVisitDeptNames ?: ""
            binding.tvIsUnified.text = isUnified ?: ""
            binding.tvIsClassified.text = isClassified ?: ""
            binding.tvIsMaterialCompleted.text = isMaterialCompleted ?: ""
            binding.tvIsNeedMediaReports.text = isNeedMediaReports ?: ""
            binding.tvFinanceOpinion.text = financeOpinion ?: ""
            binding.tvHrOpinion.text = hrOpinion ?: ""
            binding.tvJustice.text = justice ?: ""
            binding.tvMaterialTotalPages.text = "${materialTotalPages}页"
            binding.tvManagerName.text = managerName ?: ""
            binding.tvTelephone.text = telephone ?: ""
            binding.tvSubmitTime.text = TimeUtil.getYMDForString(submitTime ?: "")
            binding.tvRemark.text = remark ?: ""
            materialAttachList.addAll(materialAttaches)
            // The reporting and review attachment lists may be null, in which case that section
            // stays empty.
            reportingAttaches?.let {
                reportingAttachList.addAll(it)
            }
            reviewAttaches?.let {
                reviewAttachList.addAll(it)
            }

            // Example: isApply true, state pending approval, isSetStep false and
            // isCurrentLeaderSign true shows llLeader with the disagree button relabelled for
            // re-review. This code only ever makes views visible and never hides them.
            if (isApply) {
                when (state) {
                    // For a return for fine tuning or re-review, the tip appears only when the
                    // current user is the one who submitted the issue.
                    IssueEnum.退回微调.state, IssueEnum.退回重审.state -> {
                        if (submitUserId == ConfigUtils.getUserId())
                            binding.tvTip.visibility = View.VISIBLE
                    }
                    IssueEnum.领导退回.state -> {
                        if (isSetStep) {
                            binding.llSetStep.visibility = View.VISIBLE
                        } else {
                            if (submitUserId == ConfigUtils.getUserId())
                                binding.tvTip.visibility = View.VISIBLE
                        }
                    }
                    IssueEnum.待审批.state -> {
                        if (isSetStep) {
                            binding.llSetStep.visibility = View.VISIBLE
                        } else if (isCurrentLeaderSign) {
                            binding.tvDisagree.text = "退回重审"
                            binding.llLeader.visibility = View.VISIBLE
                        } else {
                            binding.tvDisagree.text = "不同意"
                            binding.llLeader.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                // Outside the apply view, the remind button appears only for a pending issue
                // viewed by its own submitter.
                if (state == IssueEnum.待审批.state && submitUserId == ConfigUtils.getUserId()) {
                    binding.tvRemind.visibility = View.VISIBLE
                }
            }
        }
        materialAdapter.notifyDataSetChanged()
        reportingAdapter.notifyDataSetChanged()
        reviewAdapter.notifyDataSetChanged()
    }

    override fun onWithDrawSuccess() {
        // Posting the refresh code lets list screens reload after the state change.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SMART_MEETING_REFRESH_LIST))
        showSuccessPrompt("操作成功", true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        // Only the step-setting success code closes this screen. Other codes, including the
        // refresh code this activity posts itself, are ignored.
        if (mainEvent.code == MainEvent.SMART_MEETING_SET_STEP_SUCCESS) {
            finish()
        }
    }

    override fun onSubmitSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SMART_MEETING_REFRESH_LIST))
        showSuccessPrompt("操作成功", true)
    }

    /**
     * Unlike submit and withdraw, a successful remind posts no refresh event.
     */
    override fun remindSuccess() {
        showSuccessPrompt("操作成功", true)
    }

    companion object {
        const val ID = "arg_id"
        const val IS_APPLY = "is_apply"
        /**
         * isApply defaults to false, and with that value onGetDetail can show nothing but the
         * remind button.
         */
        fun start(context: Context, id: String, isApply: Boolean = false) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(IS_APPLY, isApply)
            context.startActivity(intent)
        }
    }


    val id: String by lazy {
        // A missing extra gives an empty id rather than null, and that empty id is still used in
        // requests.
        intent.getStringExtra(ID) ?: ""
    }
    val isApply: Boolean by lazy {
        intent.getBooleanExtra(IS_APPLY, false)
    }
    var model: IssueModel? = null

    // Built once on first use, from the model loaded at that time
    val params: SubmitParams by lazy {
        val params = SubmitParams()
        params.id = id
        params.nowApp = ConfigUtils.getUserId()
        params.nowAppName = ConfigUtils.getUser().c_Name
        // Example: if a button is pressed before the detail arrives, model is null, and the step
        // id and name are fixed as empty strings for the life of the activity.
        params.nowStepId = model?.nowStepId ?: ""
        params.nowStepName = model?.nowStepName ?: ""
        params
    }

    /**
     * These lists are filled only by onGetDetail, and each is the backing data of the adapter
     * created from it below.
     */
    var materialAttachList = ArrayList<IssueModel.AttachesDTO>()
    var reportingAttachList = ArrayList<IssueModel.AttachesDTO>()
    var reviewAttachList = ArrayList<IssueModel.AttachesDTO>()
    val materialAdapter by lazy { AttachAdapter(this, materialAttachList) }
    val reportingAdapter by lazy { AttachAdapter(this, reportingAttachList) }
    val reviewAdapter by lazy { AttachAdapter(this, reviewAttachList) }

    /**
     * onMainThreadEvent is the only subscriber in this class, and this override returns true for
     * the activity's EventBus use.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
