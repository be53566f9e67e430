/*
 * Shows one weekly report read-only: start puts the WeeklyReportModel into the intent under
 * ARG_DATA, and initView reads it back lazily and copies its department, week, submit time,
 * this-week summary and next-week plan into the binding's text views.
 */
package com.normelia.module.work_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.work_management.R
import com.normelia.module.work_management.databinding.WorkMgtActivityWeeklyReportDetailBinding
import com.normelia.module.work_management.model.WeeklyReportModel
import com.normelia.module.work_management.presenter.WorkManagementPresenter

class WeeklyReportDetailActivity : WGAActivity<WorkManagementPresenter>() {

    companion object {
        const val ARG_DATA = "arg_data"

        fun start(context: Context, model: WeeklyReportModel) {
            val intent = Intent(context, WeeklyReportDetailActivity::class.java)
            intent.putExtra(ARG_DATA, model)
            context.startActivity(intent)
        }
    }

    lateinit var binding: WorkMgtActivityWeeklyReportDetailBinding

    /**
     * The safe cast yields null if the extra is absent or not a WeeklyReportModel, in which case
     * initView binds nothing and the fields keep their layout text.
     */
    val model: WeeklyReportModel? by lazy {
        intent.getSerializableExtra(ARG_DATA) as? WeeklyReportModel
    }

    override fun initLayout(): View {
        binding = WorkMgtActivityWeeklyReportDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int {
        return R.layout.work_mgt_activity_weekly_report_detail
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvToolTitle).text = "详情"
        model?.run {
            // Null fields become empty strings, so all five views are written whenever a model is
            // present.
            binding.tvDeptName.text = deptName ?: ""
            binding.tvTime.text = weekDescription ?: ""
            binding.tvSubmitTime.text = submitTime ?: ""
            binding.tvCurrent.text = currentWeekSummary ?: ""
            binding.tvNext.text = nextWeekPlan ?: ""
        }
    }


}
