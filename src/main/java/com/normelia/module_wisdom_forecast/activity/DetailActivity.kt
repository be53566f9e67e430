/*
 * Shows one visit forecast record loaded by id and lets the user act on its approval workflow.
 * initData asks ForecastPresenter for the detail, and onGetVisitDetail fills the workflow and
 * attachment lists, binds the fields, then calls updateBtn. updateBtn uses the cached user
 * permissions and the last highlighted workflow step to decide which actions to show. Picking a
 * next handler goes through selectUser and comes back in onActivityResult, which stores the user
 * id in the tag of tvNextName for Submit to read. Approval actions send ApprovalParams through the
 * presenter, and a WISDOM_FORECAST_UPDATE_SUCCESS event reloads the detail.
 */
package com.normelia.module_wisdom_forecast.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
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
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityDetailBinding
import com.normelia.module_wisdom_forecast.enum_.ApprovalEnums
import com.normelia.module_wisdom_forecast.model.PredictionFileModel
import com.normelia.module_wisdom_forecast.model.UserInfo
import com.normelia.module_wisdom_forecast.model.VisitDetailModel
import com.normelia.module_wisdom_forecast.model.WorkFlowModel
import com.normelia.module_wisdom_forecast.params.ApprovalParams
import com.normelia.module_wisdom_forecast.params.NextOperatorParams
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IApprovalView
import com.normelia.module_wisdom_forecast.view.IVisitDetailView
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DetailActivity : WGAActivity<ForecastPresenter>(), IVisitDetailView, IApprovalView {

    companion object {
        const val ID = "arg_id"
        const val FROM_APPROVAL = "arg_from_approval"
        /**
         * Puts the record id and the approval-mode flag into the intent; a true flag shows the
         * approver actions (read, instruction, reject) and hides the submitter and edit actions.
         */
        fun start(
            context: Context,
            id: String,
            isFromApproval: Boolean = false
        ) {
            Intent(context, DetailActivity::class.java).apply {
                putExtra(ID, id)
                putExtra(FROM_APPROVAL, isFromApproval)
                context.startActivity(this)
            }
        }

        /**
         * Passed to selectUser and matched again in onActivityResult to tell the user-picker
         * result apart.
         */
        const val REQUEST_USER_CODE_ONE = 0x123
    }

    /**
     * 视图绑定对象
     */
    lateinit var binding: ForecastActivityDetailBinding

    /**
     * Stays null until the first detail arrives, and is handed as-is to NewVisitActivity for
     * editing.
     */
    var detail: VisitDetailModel? = null

    /**
     * WorkFlowAdapter is built lazily around this exact list instance, so updates must clear and
     * refill it; assigning a new list would leave the adapter showing the old one.
     */
    var list = mutableListOf<WorkFlowModel>()

    val adapter: WorkFlowAdapter by lazy {
        object : WorkFlowAdapter(this@DetailActivity, list) {}
    }

    var attachList = mutableListOf<PredictionFileModel>()

    val attachAdapter: AttachAdapter by lazy {
        object : AttachAdapter(this@DetailActivity, attachList) {}
    }

    /**
     * Falls back to an empty string when the intent has no id, and that empty id is still sent to
     * the presenter.
     */
    val id: String by lazy {
        intent.getStringExtra(ID) ?: ""
    }
    val isFromApproval: Boolean by lazy {
        intent.getBooleanExtra(FROM_APPROVAL, false)
    }

    override fun initData() {
        setTitle("")
        mPresenter = ForecastPresenter(this)
        mPresenter.getVisitDetail(id)
    }

    @LayoutRes
    override fun intiLayout(): Int {
        return R.layout.forecast_activity_detail
    }

    /**
     * initView and every later callback read binding, and the lateinit property throws if any of
     * them reads it before this method has run.
     */
    override fun initLayout(): View {
        binding = ForecastActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        binding.attachRecyclerView.adapter = attachAdapter
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(this)

        // Passing this as the listener sends each of these clicks to onWidgetClick.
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
                // The name text is filled only by onActivityResult, so Submit is refused until a
                // handler has been picked.
                if (binding.tvNextName.text.isNullOrEmpty()) {
                    toastShort("请选择下一步办理人")
                    return
                }
                // The tag holds the userId set in onActivityResult, and toString().toInt() needs
                // that id to be numeric.
                val params = NextOperatorParams(
                    id,
                    binding.tvNextName.tag.toString().toInt(),
                    binding.tvNextName.text.toString()
                )
                mPresenter.visitExamineAdd(params)
            }
            R.id.tvNext, R.id.llNextContainer -> {
                // The user picker is scoped to the department of the logged-in user.
                selectUser(this, ConfigUtils.getUser().deptId, 1, REQUEST_USER_CODE_ONE)
            }
            R.id.tvEdit -> {
                NewVisitActivity.start(this, detail)
            }
            R.id.tvRead -> {
                // Both read and instruction send approval code 3; read sends a fixed opinion and
                // instruction sends whatever is typed in etOpinion.
                approval(3, "已阅")
            }
            R.id.tvInstruction -> {
                approval(3, binding.etOpinion.text.toString())
            }
            R.id.tvReject -> {
                // Reject sends code 4 with an empty opinion, and only after the user confirms the
                // dialog.
                showConfirmDialog(this, "确定要退回吗？") {
                    approval(4, "")
                }
            }
            R.id.tvRecord -> {
                RecordActivity.start(this, id)
            }
            R.id.tvHistoryRecord -> {
                HistoryRecordActivity.start(this, id)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_USER_CODE_ONE) {
                // If no data comes back, an empty string is passed to the JSON parser.
                val list = data?.getStringExtra(SelectUserActivity.RESULT_USER) ?: ""
                val item = JSON.parseObject(list, ContactsDeptUser::class.java)
                // Keeps only the text before the first hyphen, so "abc-xyz" is shown as "abc".
                val userName = if (item.name.contains("-")) {
                    item.name.substring(0, item.name.indexOf("-"))
                } else {
                    item.name
                }
                Logger.i(item.toString())
                binding.tvNextName.tag = item.userId
                binding.tvNextName.text = userName

                // Runs again so the submit branch can swap the pick button for the chosen name and
                // the Submit button.
                updateBtn()
            }
        }
    }

    /**
     * The step id comes from the last highlighted workflow step, or is an empty string when no
     * step is highlighted; the acting user is always the logged-in user.
     */
    private fun approval(isAgree: Int, opinion: String) {
        val params = ApprovalParams()
        params.mainId = id
        params.isAgree = isAgree
        params.nowAppId = ConfigUtils.getUserId()
        params.opinion = opinion
        val stepId = list.findLast { it.isHighlight }?.stepId ?: ""
        params.stepId = stepId
        mPresenter.approval(params)
    }

    override fun onGetVisitDetail(detail: VisitDetailModel?) {
        this.detail = detail
        detail?.run {
            list.clear()
            list.addAll(workflowInstanceVOList)
            // One grid column per step puts every step in a single row, and an empty list gets one
            // column because GridLayoutManager rejects a span count below 1.
            binding.recyclerView.layoutManager = GridLayoutManager(
                this@DetailActivity,
                if (list.size == 0) 1 else list.size
            )
            binding.recyclerView.layoutManager
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()

            attachList.clear()

            attachList.addAll(predictionFileList)
            attachAdapter.notifyDataSetChanged()

            // The status image comes from the ApprovalEnums entry for the record's isAgree value.
            binding.ivStatus.setImageResource(ApprovalEnums.getCurrent(isAgree!!).detailRes)
            binding.tvName.text = guestName ?: ""
            binding.tvDuty.text = unitPost ?: ""
            binding.tvDate.text = planVisitDate ?: ""
            binding.tvDays.text = days.toString() ?: ""
            binding.tvContent.text = content ?: ""
            binding.tvManager.text = agentName ?: ""
            binding.tvPhone.text = phone ?: ""
            // Reject is shown only in approval mode, when the last highlighted step's code
            // contains the back permission and that step's isAgree is 1.
            binding.tvReject.visibility = if (
                list.findLast { it.isHighlight }?.code?.contains("point:approval:back") == true
                && isFromApproval && list.findLast { it.isHighlight }?.isAgree == 1
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            updateBtn()
        }
    }

    /**
     * Does nothing when no UserInfo is cached under "sf_user_info" or it has no permissions. Apart
     * from the next and submit views, it only ever makes views visible, so a view shown once stays
     * shown on later calls.
     */
    private fun updateBtn() {
        val userInfo: UserInfo? = SharedPreferenceUtils.getDeviceData(
            "sf_user_info"
        ) as UserInfo?
        userInfo?.let { info ->
            info.permissions?.let { permissions ->
                if (!isFromApproval && permissions.contains("point:guest:forecast:historyEdit")) {
                    binding.tvEdit.visibility = View.VISIBLE
                    binding.tvHistoryRecord.visibility = View.VISIBLE
                }
                // The submit path needs at least two steps and a last highlighted step with
                // isAgree 3. It then shows either the pick button or the chosen name with Submit.
                if (!isFromApproval && permissions.contains("point:guest:approval:submit")
                    && list.size > 1
                ) {//办理人
                    if (list.findLast { it.isHighlight }?.isAgree == 3) {//上一步意见处理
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
                }
                // Approvers get the read, instruction and opinion views only while the last
                // highlighted step's isAgree is 1.
                if (isFromApproval && permissions.contains("point:approval:audit")) {
                    if (list.findLast { it.isHighlight }?.isAgree == 1) {
                        binding.tvRead.visibility = View.VISIBLE
                        binding.tvInstruction.visibility = View.VISIBLE
                        binding.llOpinion.visibility = View.VISIBLE
                    }
                }
                // The log entry depends only on permission and shows in both modes.
                if (permissions.contains("point:approval:log")) {
                    binding.tvRecord.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * This screen takes events from the bus because useEventBus returns true, and an
     * update-success event reloads the record.
     */
    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            MainEvent.WISDOM_FORECAST_UPDATE_SUCCESS -> {
                mPresenter.getVisitDetail(id)
            }
        }
    }


    /**
     * After a successful approval it shows a prompt and posts a create-success event for other
     * listeners.
     */
    override fun onApprovalSuccess() {
        showSuccessPrompt("操作成功",true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.WISDOM_FORECAST_VISIT_CREATE_SUCCESS))

    }

    /**
     * 是否使用事件总线
     */
    override fun useEventBus(): Boolean = true

}
