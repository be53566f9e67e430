/*
 * Shows one adjustment record, passed in as a serialized AdjustModel, and lets the user approve or
 * reject it with a remark. initData fills labelled rows from the model, and only when auditStatus
 * is 0 does it leave the remark editable and the buttons visible. A button tap asks for
 * confirmation and then sends changeId, the chosen status and the remark to the presenter's audit.
 * onSuccess posts MEETING_MGT_REFRESH_LIST so that the list screen reloads page 1.
 */
package com.normelia.module.meeting_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.meeting_management.R
import com.normelia.module.meeting_management.databinding.MeetingMgtActivityAdjustDetailBinding
import com.normelia.module.meeting_management.model.AdjustModel
import com.normelia.module.meeting_management.presenter.MeetingManagementPresenter
import com.normelia.module.meeting_management.view.IAuditView
import org.greenrobot.eventbus.EventBus

class AdjustDetailActivity : WGAActivity<MeetingManagementPresenter>(), IAuditView {
    lateinit var binding: MeetingMgtActivityAdjustDetailBinding

    /**
     * This is null if the extra is absent or is not an AdjustModel. In that case no rows are
     * filled, and audit sends changeId 0.
     */
    val model by lazy { intent.getSerializableExtra(MODEL) as? AdjustModel }
    override fun initData() {
        mPresenter = MeetingManagementPresenter(this)

        setTitle("详情")

        model?.let {
            binding.apply {
                meetingNameLayout.tvAttr.text = "会议名称"
                meetingNameLayout.tvValue.text = it.meetingName ?: ""

                oldNameLayout.tvAttr.text = "原人员名称"
                oldNameLayout.tvValue.text = it.oldUserName ?: ""

                newNameLayout.tvAttr.text = "现人员名称"
                newNameLayout.tvValue.text = it.userName ?: ""

                timeLayout.tvAttr.text = "调整时间"
                timeLayout.tvValue.text = it.createdTime ?: ""

                deptLayout.tvAttr.text = "上报单位"
                deptLayout.tvValue.text = it.deptName ?: ""

                statusLayout.tvAttr.text = "审核状态"
                // The status row shows an icon instead of text. INVISIBLE keeps the text view's
                // space in the layout.
                statusLayout.tvValue.visibility = View.INVISIBLE
                statusLayout.ivValue.visibility = View.VISIBLE
                statusLayout.ivValue
                    .setImageResource(
                        if (it.auditStatus == 2) {
                            R.drawable.meeting_mgt_adjust_status_2
                        } else if (it.auditStatus == 1) {
                            R.drawable.meeting_mgt_adjust_status_1
                        } else {
                            R.drawable.meeting_mgt_adjust_status_0
                        }
                    )

                remarkLayout.tvAttr.text = "备注\n(请假事由)"
                remarkLayout.tvValue.text = it.remark ?: ""

                etIssue.setText(it.auditRemark ?: "")

                // Any status other than 0 locks the remark field and hides both buttons, so only
                // records with status 0 can be audited from here.
                if (it.auditStatus != 0) {
                    binding.etIssue.isEnabled = false
                    llBtn.visibility = View.GONE
                } else {
                    binding.etIssue.isEnabled = true
                    llBtn.visibility = View.VISIBLE
                }
            }


        }


        // Both buttons route to onWidgetClick through this activity.
        binding.tvAgree.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        // tvAgree sends status 1 and tvDelete sends status 2. Each button's own text is reused in
        // the confirmation prompt.
        when (v?.id) {
            R.id.tvAgree -> {
                audit(1, binding.tvAgree)
            }
            R.id.tvDelete -> {
                audit(2, binding.tvDelete)
            }
        }
    }

    fun audit(status: Int, tv: TextView) {
        showDialog(this, "确定要${tv.text}吗？",
            {
                // The map is built inside the callback passed to showDialog, so the remark text is
                // read when that callback runs, not when the button is tapped.
                val map = mutableMapOf<String, Any>()
                map["changeId"] = model?.id ?: 0
                map["auditStatus"] = status//状态，1通过，2不通过（id传id，auditStatus传状态值）
                map["auditRemark"] = binding.etIssue.text.toString()
                mPresenter.audit(map)
            })
    }

    override fun intiLayout(): Int {
        return R.layout.meeting_mgt_activity_adjust_detail
    }

    override fun initLayout(): View {
        binding = MeetingMgtActivityAdjustDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onSuccess() {
        showSuccessPrompt("操作成功",true)
        // Notifies AdjustActivity, which reloads from page 1 so that the new audit status shows in
        // the list.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.MEETING_MGT_REFRESH_LIST))
    }

    companion object {
        const val MODEL = "arg_model"

        fun start(context: Context, model: AdjustModel) {
            val intent = Intent(context, AdjustDetailActivity::class.java)
            intent.putExtra(MODEL, model)
            context.startActivity(intent)
        }
    }
}
