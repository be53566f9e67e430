/*
 * Shows a department schedule for one temporary adjustment and lets an approver agree or reject
 * it. start() packs the adjustment id, department id and approval flag into the intent, and lazy
 * properties read them back. initView hosts DeptScheduleFragment in flContainer. The operation
 * area is made visible when a ROTA_SCHEDULE_LOAD_COMPLETE event arrives over EventBus, carrying
 * the report whose remark and return reason are shown. Agreeing or rejecting builds
 * TempApprovalParams for RotaPresenter.setTempState, and onOperationSuccess then prompts and posts
 * ROTA_APPROVAL_SUCCESS.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaActivityAdjustmentBinding
import com.normelia.module_rota.dialog.RejectReasonDialog
import com.normelia.module_rota.fragment.DeptScheduleFragment
import com.normelia.module_rota.model.DeptReportModel
import com.normelia.module_rota.params.TempApprovalParams
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IOperationView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 调整日程
 */
class AdjustmentActivity : WGAActivity<RotaPresenter>(), IOperationView {

    companion object {
        const val ID = "arg_id"
        const val DEPT_ID = "arg_dept_id"
        const val CAN_APPROVAL = ""

        fun start(context: Context, id: Int, deptId: Int, canApproval: Boolean) {
            context.startActivity(Intent(context, AdjustmentActivity::class.java).apply {
                putExtra(ID, id)
                putExtra(DEPT_ID, deptId)
                putExtra(com.normelia.module_rota.activity.AdjustmentActivity.Companion.CAN_APPROVAL, canApproval)
            })
        }
    }

    lateinit var binding:RotaActivityAdjustmentBinding

    /**
     * Each extra falls back to a default when absent: -1 for the ids, false for canApproval.
     */
    val temptId by lazy { intent.getIntExtra(ID, -1) }
    val canApproval by lazy { intent.getBooleanExtra(CAN_APPROVAL, false) }
    val deptId by lazy { intent.getIntExtra(DEPT_ID, -1) }


    override fun initData() {
        // The presenter is given this activity, which implements IOperationView.
        mPresenter = RotaPresenter(this)
    }

    override fun intiLayout(): Int {
        return R.layout.rota_activity_adjustment
    }



    override fun initLayout(): View? {
        // binding is assigned here and must exist before initView or onMainEvent touch it. Reading
        // it earlier throws UninitializedPropertyAccessException.
        binding = RotaActivityAdjustmentBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        binding.ivBack.setOnClickListener(this)
        // commitNowAllowingStateLoss performs the replace synchronously and does not throw if
        // state was already saved.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.flContainer,
                DeptScheduleFragment.newInstanceTempt(temptId, deptId)
            )
            .commitNowAllowingStateLoss()

        // All three clicks go to onWidgetClick through this activity as the listener.
        binding.tvAgree.setOnClickListener(this)
        binding.tvReject.setOnClickListener(this)
    }

    /**
     * 点击事件
     */
    override fun onWidgetClick(v: View?) {
        when(v?.id) {
            R.id.ivBack -> finish()

            R.id.tvAgree -> approval(true)

            R.id.tvReject -> approval(false)
        }
    }

    /**
     * 操作审批
     * @param isAgree Boolean
     */
    private fun approval(isAgree: Boolean) {
        // approveState is 1 on agree and 2 on reject. Only the reject path also sends backReason,
        // the text returned by RejectReasonDialog.
        if(isAgree) {
            // Agreeing needs a confirmation first; params are built only inside the confirm
            // callback.
            showDialog("是否同意临时调整？") {
                val params = TempApprovalParams()
                params.apply {
                    tempId = temptId
                    approveState = 1
                }
                approval(params)
            }
        } else {
            RejectReasonDialog(this@AdjustmentActivity) {
                val params = TempApprovalParams()
                params.apply {
                    tempId = temptId
                    approveState = 2
                    backReason = it
                }

                approval(params)
            }.show()
        }


    }

    /**
     * 审批
     * @param params TempApprovalParams
     */
    private fun approval(params: TempApprovalParams) {
        mPresenter.setTempState(params)
    }

    /**
     * Delivered on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>) {
        when(mainEvent.code) {
            MainEvent.ROTA_SCHEDULE_LOAD_COMPLETE -> {
                binding.llOperation.visibility = View.VISIBLE
                // A value that is not a DeptReportModel, including null, falls back to a
                // default-constructed model instead of failing the cast.
                val t = (mainEvent.value as? DeptReportModel) ?: DeptReportModel()
                binding.etRemark.apply {
                    setText("备注：${t.remark ?: ""}")
                    // With a null remark the text becomes just the prefix, but the field is GONE,
                    // so it is never seen.
                    visibility = if(t.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                binding.etReason.apply {
                    setText("退回原因：${t.backReason ?: ""}")
                    visibility = if(t.backReason.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                // The agree and reject buttons appear only when the caller allowed approval and
                // isQWB is true for the current user.
                binding.llBtn.visibility = if(canApproval && baseContext.isQWB()) View.VISIBLE else View.GONE

            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onOperationSuccess() {
        showSuccessPrompt("操作成功", true)
        // Other EventBus subscribers receive ROTA_APPROVAL_SUCCESS after the presenter reports
        // success.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ROTA_APPROVAL_SUCCESS))
    }
}
