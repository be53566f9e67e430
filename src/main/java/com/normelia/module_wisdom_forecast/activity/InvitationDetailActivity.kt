/*
 * Shows one invitation's details, fetched by id through ForecastPresenter, and lets the user
 * choose a next handler and submit, approve, reject, or open the record, history and edit screens.
 * initData requests the detail, and onGetDetail fills the workflow and attachment lists, binds the
 * text fields and calls updateBtn. updateBtn decides which actions are visible from the stored
 * user permissions, the launch flag and the last highlighted workflow step. A user picked through
 * selectUser comes back in onActivityResult, which stores the user id in tvNextName's tag and the
 * name in its text for the submit action to read. EventBus update events reload the detail, and a
 * successful approval posts a create-success event.
 */
package com.normelia.module_wisdom_forecast.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.SharedPreferenceUtils
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.adapter.AttachAdapter
import com.normelia.module_wisdom_forecast.adapter.WorkFlowAdapter
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityInvitationDetailBinding
import com.normelia.module_wisdom_forecast.enum_.ApprovalEnums
import com.normelia.module_wisdom_forecast.model.InviteDetailModel
import com.normelia.module_wisdom_forecast.model.PredictionFileModel
import com.normelia.module_wisdom_forecast.model.UserInfo
import com.normelia.module_wisdom_forecast.model.WorkFlowModel
import com.normelia.module_wisdom_forecast.params.ApprovalParams
import com.normelia.module_wisdom_forecast.params.NextOperatorParams
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IApprovalView
import com.normelia.module_wisdom_forecast.view.IInviteDetailView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @Description 邀请函详情
 */
class InvitationDetailActivity : WGAActivity<ForecastPresenter>(), IInviteDetailView,
    IApprovalView {
    lateinit var binding: ForecastActivityInvitationDetailBinding

    /**
     * Last loaded detail, passed to the edit screen; it is set to null when the presenter returns
     * no detail.
     */
    var detail: InviteDetailModel? = null
    /**
     * Workflow steps shown in the top grid; also searched for the last highlighted step, which
     * drives approval params and button visibility.
     */
    var list: MutableList<WorkFlowModel> = mutableListOf()
    /**
     * The adapter holds this same list instance, so onGetDetail clears and refills it instead of
     * reassigning, which would leave the adapter showing stale data.
     */
    val adapter: WorkFlowAdapter by lazy { object : WorkFlowAdapter(this, list) {} }

    var attachList = mutableListOf<PredictionFileModel>()
    val attachAdapter: AttachAdapter by lazy { object : AttachAdapter(this, attachList) {} }

    /**
     * Invitation id from the launch intent, or "" when the extra is absent.
     */
    val id by lazy { intent.getStringExtra(ID) ?: "" }
    /**
     * True when start was called with isFromApproval; this switches the screen between approver
     * actions and submitter/editor actions.
     */
    val isFromApproval by lazy { intent.getBooleanExtra(FROM_APPROVAL, false) }

    override fun initData() {
        title = ""

        mPresenter = ForecastPresenter(this)
        // Loads the detail asynchronously; the result arrives in onGetDetail.
        mPresenter.getInviteDetail(id)
    }


    override fun intiLayout(): Int {
        return R.layout.forecast_activity_invitation_detail
    }

    override fun initLayout(): View {
        binding = ForecastActivityInvitationDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Sets up the attachment list and registers the activity as click listener for every action
     * view; onWidgetClick dispatches on the view id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        binding.attachRecyclerView.adapter = attachAdapter
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(this)


        binding.tvSubmit.setOnClickListener(this)
        binding.tvRead.setOnClickListener(this)
        binding.tvInstruction.setOnClickListener(this)
        binding.tvReject.setOnClickListener(this)
        binding.tvRecord.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.llNextContainer.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
        binding.tvHistoryRecord.setOnClickListener(this)
    }


    override fun onWidgetClick(v: View?) {
        when (v?.id) {
            R.id.tvSubmit -> {
                if (binding.tvNextName.text.isNullOrEmpty()) {
                    toastShort("请选择下一步办理人")
                    return
                }
                // nextOperatorId is read back from the tag set after user selection, so that tag must hold
                // a numeric id. The empty-name check above stops submission before any handler is
                // chosen.
                val param = NextOperatorParams(
                    id = id,
                    nextOperatorId = binding.tvNextName.tag.toString().toInt(),
                    nextOperatorName = binding.tvNextName.text.toString(),
                )
                // Sends the invitation id together with the chosen next handler's id and name.
                mPresenter.inviteExamineAdd(param)
            }
            R.id.tvRead -> {
                // The "read" action sends a fixed opinion text, while tvInstruction sends whatever
                // the user typed, both with isAgree 3.
                approval(3, "已阅")
            }
            R.id.tvInstruction -> {
                approval(3, binding.etOpinion.text.toString())
            }
            R.id.tvReject -> {
                // Reject asks for confirmation first and then sends isAgree 4 with an empty
                // opinion.
                showConfirmDialog(this, "确定要退回吗？") {
                    approval(4, "")
                }
            }
            R.id.tvRecord -> RecordActivity.start(this, id)
            R.id.tvNext -> {
                // tvNext and llNextContainer open the same picker with the same request code, so
                // either one can change the chosen handler.
                selectUser(
                    this,
                    ConfigUtils.getUser().deptId,
                    1,
                    REQUEST_USER_CODE_ONE
                )
            }
            R.id.llNextContainer -> {
                selectUser(
                    this,
                    ConfigUtils.getUser().deptId,
                    1,
                    REQUEST_USER_CODE_ONE
                )
            }
            R.id.tvEdit -> {
                NewInvitationActivity.start(this, detail)
            }
            R.id.tvHistoryRecord -> {
                InviteHistoryRecordActivity.start(this, id)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_USER_CODE_ONE) {
                // If no result string is returned, result falls back to "" before parsing.
                val result = data?.getStringExtra(SelectUserActivity.RESULT_USER) ?: ""
                val user = JSON.parseObject(result, ContactsDeptUser::class.java)
                user.userGuid
                // Keep only the part of the name before the first "-"
                var name = user.name!!
                // Example: "A-B-C" becomes "A"; a name without "-" is kept whole.
                if (name.contains("-")){
                    name = name.substring(0, name.indexOf("-"))
                }
                Logger.i(user.toString())
                // The tag set here is what tvSubmit later converts to Int as nextOperatorId.
                binding.tvNextName.tag = user.userId
                binding.tvNextName.text = name
                // Re-evaluates the buttons so that, now that a name is set, the submit path
                // switches from tvNext to the container plus tvSubmit.
                updateBtn()
            }
        }
    }

    private fun approval(isAgree: Int, opinion: String) {
        val params = ApprovalParams().apply {
            mainId = id
            this.isAgree = isAgree
            nowAppId = ConfigUtils.getUserId()
            this.opinion = opinion
            // Uses the stepId of the last highlighted workflow step, or "" when no step is
            // highlighted.
            stepId = list.findLast { it.isHighlight }?.stepId ?: ""
        }
        mPresenter.approval(params)
    }

    override fun onGetDetail(detail: InviteDetailModel?) {
        this.detail = detail
        // A null detail leaves the previous lists and fields unchanged.
        if (detail == null) return
        list.clear()
        list.addAll(detail.workflowInstanceVOList)

        // The span count equals the number of steps, so all steps fit in one row; for example, 4
        // steps give 4 columns. It falls back to 1 because a span count of 0 is not allowed.
        binding.recyclerView.layoutManager = GridLayoutManager(
            this, if (list.size == 0) 1 else list.size
        )
        binding.recyclerView.layoutManager
        binding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()


        attachList.clear()
        attachList.addAll(detail.predictionFileList)
        attachAdapter.notifyDataSetChanged()


        // The status image is looked up from the detail's isAgree value through ApprovalEnums.
        binding.ivStatus.setImageResource(ApprovalEnums.getCurrent(detail.isAgree).detailRes)
        binding.tvName.text = detail.meetName ?: ""
        binding.tvDate.text = detail.planDate ?: ""
        binding.tvAddress.text = detail.address ?: ""
        binding.tvContent.text = detail.invitees ?: ""

        binding.tvManager.text = detail.agentName ?: ""
        binding.tvPhone.text = detail.phone ?: ""


        // Reject is shown only when opened from approval and the last highlighted step's code
        // contains "point:approval:back" and its isAgree is 1; otherwise it is hidden.
        binding.tvReject.visibility = if (list.findLast { it.isHighlight }?.code?.contains("point:approval:back") == true
            && isFromApproval
            && list.findLast { it.isHighlight }?.isAgree == 1
        ) View.VISIBLE else View.GONE
        updateBtn()
    }


    /**
     * Runs after each detail load and after each handler pick; its branches only ever set views to
     * VISIBLE.
     */
    private fun updateBtn() {
        // Stops without changing anything if no user info is stored under "sf_user_info" or if it
        // has no permissions.
        val user: UserInfo = SharedPreferenceUtils.getDeviceData("sf_user_info") ?: return
        val userPermission = user.permissions ?: return
        if (!isFromApproval) {
            if (userPermission.contains("point:guest:forecast:historyEdit")) {
                binding.tvEdit.visibility = View.VISIBLE
                binding.tvHistoryRecord.visibility = View.VISIBLE
            }
        }

        // The submit path needs: not opened from approval, the submit permission, more than one
        // workflow step, and a last highlighted step with isAgree 3.
        if (!isFromApproval
            && userPermission.contains("point:guest:approval:submit")
            && list.size > 1
            && list.findLast { it.isHighlight }?.isAgree == 3
        ) {
            if (binding.tvNextName.text.isNullOrEmpty()) {
                binding.tvNext.visibility = View.VISIBLE
                binding.llNextContainer.visibility = View.GONE
                binding.tvSubmit.visibility = View.GONE
            } else {
                binding.tvNext.visibility = View.GONE
                binding.llNextContainer.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
            }
        }




        // Approver actions and the opinion box need: opened from approval, the audit permission,
        // and a last highlighted step with isAgree 1.
        if (isFromApproval
            && userPermission.contains("point:approval:audit")
            && list.findLast { it.isHighlight }?.isAgree == 1
        ) {
            binding.tvRead.visibility = View.VISIBLE
            binding.tvInstruction.visibility = View.VISIBLE
            binding.llOpinion.visibility = View.VISIBLE
        }
        // The record entry depends only on the log permission, whichever way the screen was
        // opened.
        if (userPermission.contains("point:approval:log")) {
            binding.tvRecord.visibility = View.VISIBLE
        }
    }


    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any WISDOM_FORECAST_UPDATE_SUCCESS event, such as one sent after an edit, reloads the detail
     * with the same id; other codes are ignored.
     */
    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            MainEvent.WISDOM_FORECAST_UPDATE_SUCCESS -> {
                mPresenter.getInviteDetail(id)
            }
        }
    }

    override fun onApprovalSuccess() {
        showSuccessPrompt("操作成功", true)
        // Broadcasts the change so that other subscribers to this code can react.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.WISDOM_FORECAST_INVITE_CREATE_SUCCESS))
    }


    companion object {
        /**
         * Request code that onActivityResult matches for the user picker.
         */
        const val REQUEST_USER_CODE_ONE = 291
        const val ID = "arg_id"
        const val FROM_APPROVAL = "arg_from_approval"
        /**
         * isFromApproval defaults to false, which opens the submitter/editor view.
         */
        fun start(context: Context, id: String, isFromApproval: Boolean = false) {
            val intent = Intent(context, InvitationDetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(FROM_APPROVAL, isFromApproval)
            context.startActivity(intent)
        }
    }
}
