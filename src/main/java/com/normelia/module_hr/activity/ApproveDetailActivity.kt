/*
 * Fetches one approval record by the id passed in the Intent, shows its fields as label rows and
 * lets an auditor approve or return it. initData asks HRPresenter for the record. onGetDetail then
 * fills the shared map, picks the status color and reveals the action buttons, and refreshForm
 * rebuilds the rows from that map. Approve and return each go through a dialog that builds
 * AuditParams for the presenter. onAuditSuccess broadcasts an event before showing a prompt.
 */
package com.normelia.module_hr.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.activity.showInputDialog
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_hr.R
import com.normelia.module_hr.databinding.HrActivityApprovalDetailBinding
import com.normelia.module_hr.model.ApprovalDetailModel
import com.normelia.module_hr.param.AuditParams
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.view.IApprovalDetail
import com.normelia.module_hr.view.getTextView
import org.greenrobot.eventbus.EventBus

class ApproveDetailActivity : WGAActivity<HRPresenter>(), IApprovalDetail {
    lateinit var binding: HrActivityApprovalDetailBinding
    /**
     * Read on first use; if the extra is missing, id is 0 and that 0 is what gets requested and
     * audited.
     */
    val id: Int by lazy { intent.getIntExtra(ID, 0) }
    /**
     * Label-to-value pairs drawn by refreshForm: a String value becomes one row and a Map value
     * becomes a titled group. mutableMapOf keeps insertion order, so the order of puts is the
     * display order.
     */
    var map: MutableMap<String, Any> = mutableMapOf()
    /**
     * Set in onGetDetail before refreshForm runs; while null, the status row keeps its layout's
     * text color.
     */
    var valueColor: Int? = null
    var canEdit: Boolean = false
    override fun initData() {
        setTitle("详情")
        mPresenter = HRPresenter(this)
        mPresenter.getRecruitmentApprovalById(id)
    }

    override fun intiLayout(): Int = R.layout.hr_activity_approval_detail
    override fun initLayout(): View {
        binding = HrActivityApprovalDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Before the detail arrives the map is empty, so this only clears the container; the real
        // rows come from onGetDetail.
        refreshForm()
        binding.tvReject.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvReject -> audit(false)
            R.id.tvConfirm -> audit(true)
        }
    }

    /**
     * Approving only needs a confirmation; returning needs a reason typed into the input dialog.
     */
    fun audit(isConfirm: Boolean) {
        if (isConfirm) {
            showDialog("是否确认同意？") {
                val params = AuditParams()
                params.id = id
                mPresenter.auditPassApproval(params)
            }
        } else {
            showInputDialog("退回原因", "请输入退回原因") {
                // Only a zero-length reason is refused here, so a reason of just spaces is still
                // sent.
                if (it.isEmpty()) {
                    toastShort("请输入退回原因")
                } else {
                    val params = AuditParams()
                    params.id = id
                    params.statusReason = it
                    mPresenter.auditBackApproval(params)
                }
            }
        }
    }


    fun refreshForm() {
        // Clearing first stops rows from piling up, since this runs from initView and again after
        // each detail load.
        binding.llContainer.removeAllViews()
        for (entry in this.map) {
            when (val value = entry.value) {
                is String -> {
                    val inflater = LayoutInflater.from(this)
                    // With a non-null root, inflate attaches the row to that new LinearLayout and
                    // returns the wrapper, so the wrapper is what gets added below.
                    val view = inflater.inflate(R.layout.hr_info_label, LinearLayout(this))
                    val tvKey = view.getTextView(R.id.tvKey)
                    val tvValue = view.getTextView(R.id.tvValue)
                    tvKey.text = entry.key ?: ""
                    tvValue.text = value.toString()
                    // Only the review status row uses the state-dependent color
                    if ("审核状态：" == tvKey.text) {
                        // The match depends on the exact label key written in onGetDetail,
                        // including its full-width colon.
                        valueColor?.let { tvValue.setTextColor(it) }
                    } else {
                        tvValue.setTextColor(ContextCompat.getColor(this, R.color.hr_text_label))
                    }
                    binding.llContainer.addView(view)
                }
                is Map<*, *> -> {
                    val inflater = LayoutInflater.from(this)
                    val view = inflater.inflate(R.layout.hr_info_item, LinearLayout(this))
                    val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                    val llContainer = view.findViewById<LinearLayout>(R.id.llContainer)
                    tvTitle.text = entry.key ?: ""
                    llContainer.removeAllViews()
                    // Only String entries of a nested map become rows; values of any other type
                    // are skipped without notice.
                    for ((k, v) in value) {
                        when (v) {
                            is String -> {
                                val inflater = LayoutInflater.from(this)
                                val se = inflater.inflate(R.layout.hr_info_label, LinearLayout(this))
                                val tk = se.findViewById<TextView>(R.id.tvKey)
                                val tv = se.findViewById<TextView>(R.id.tvValue)
                                tk.text = k as String? ?: ""
                                tv.text = v.toString()
                                llContainer.addView(se)

                            }
                        }
                    }
                    binding.llContainer.addView(view)

                }
            }
        }
    }

    /**
     * A null detail leaves the screen as it was. Buttons are only ever made visible here, never
     * hidden again.
     */
    override fun onGetDetail(t: ApprovalDetailModel?) {
        t?.let {
            binding.tvName.visibility = View.GONE
            map.clear()
            // For example, state 0 for an auditer shows both buttons and uses the origin color, -1
            // uses red, 1 uses the theme color, and any other value such as 2 falls back to the
            // label color.
            when (it.state) {
                0 -> {
                    if (it.isAuditer) {
                        binding.tvConfirm.visibility = View.VISIBLE
                        binding.tvReject.visibility = View.VISIBLE
                    }
                    valueColor = ContextCompat.getColor(this, R.color.hr_text_origin)
                }
                -1 -> valueColor = ContextCompat.getColor(this, R.color.hr_text_red)
                1 -> valueColor = ContextCompat.getColor(this, R.color.hr_theme)
                else ->{
                    valueColor = ContextCompat.getColor(this, R.color.hr_text_label)

                }
            }
            map["编号："] = it.serialNumber ?: ""
            map["所属集团："] = it.groupName ?: ""
            map["填写日期："] = it.createTimeString ?: ""
            map["姓名："] = it.name ?: ""
            map["性别："] = it.sexName ?: ""
            map["出生年月："] = it.birthdayString ?: ""
            map["民族："] = it.nationName ?: ""
            map["籍贯："] = it.nativePlace ?: ""
            map["学历："] = it.educationName ?: ""
            map["专业："] = it.profession ?: ""
            map["拟录用岗位："] = it.post ?: ""
            map["预计薪资："] = it.estimatedSalary ?: ""
            map["预计到岗日期："] = it.arrivalDateString ?: ""
            map["招聘渠道："] = it.channelName ?: ""
            map["简章发布日期："] = it.publicationDateString ?: ""
            map["合同签订单位："] = it.preparationUnitName ?: ""
            map["审核状态："] = it.stateName ?: ""
            // Added after the status entry, so the return reason appears right below the status
            // row.
            if (it.state == -1) {
                map["退回原因："] = it.statusReason ?: ""
            }
            refreshForm()
        }
    }

    override fun onAuditSuccess() {
        // Subscribers to MainEvent with HR_AUDIT_SUCCESS hear about the finished audit before the
        // prompt is shown.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HR_AUDIT_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    companion object {
        const val ID = "arg_id"
        /**
         * Puts the id under ID so the lazy id property can read it back.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, ApproveDetailActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }
}
