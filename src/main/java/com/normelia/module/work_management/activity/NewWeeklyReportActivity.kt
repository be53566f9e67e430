/*
 * Fills a weekly-report form for one office. initData sets the title, creates the presenter and
 * asks it for the report by office id, and the presenter answers through onGetDetail, which writes
 * the week description and the two editable summaries. A null reply leaves the form as the layout
 * built it.
 */
package com.normelia.module.work_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.work_management.R
import com.normelia.module.work_management.databinding.WorkMgtActivityNewWeeklyReportBinding
import com.normelia.module.work_management.model.WeeklyReportModel
import com.normelia.module.work_management.presenter.WorkManagementPresenter
import com.normelia.module.work_management.view.IWeeklyReportDetailView

class NewWeeklyReportActivity : WGAActivity<WorkManagementPresenter>(), IWeeklyReportDetailView {

    companion object {
        fun start(context: Context, officeId: Long? = null) {
            val intent = Intent(context, NewWeeklyReportActivity::class.java)
            intent.putExtra(ARG_OFFICE_ID, officeId)
            context.startActivity(intent)
        }

        const val ARG_OFFICE_ID = "arg_office_id"
    }

    lateinit var binding: WorkMgtActivityNewWeeklyReportBinding
    /**
     * getLongExtra returns 0 when the extra is absent, so a start without an office id requests
     * office 0.
     */
    val officeId: Long by lazy { intent.getLongExtra(ARG_OFFICE_ID, 0L) }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        findViewById<TextView>(R.id.tvToolTitle).text = "新增周报"
        // getWeeklyReport goes through mPresenter, so the presenter has to be assigned first.
        mPresenter = WorkManagementPresenter(this)
        mPresenter.getWeeklyReport(officeId)
    }

    override fun intiLayout(): Int { return R.layout.work_mgt_activity_new_weekly_report }

    override fun initLayout(): View {
        binding = WorkMgtActivityNewWeeklyReportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onGetDetail(weeklyReportModel: WeeklyReportModel?) {
        weeklyReportModel?.let {
            // The button row is made visible here once a report arrives.
            binding.llBtn.visibility = View.VISIBLE
            // Null fields become empty strings, so missing text clears any earlier value rather
            // than showing "null".
            binding.tvTitle.text = it.weekDescription ?: ""
            binding.etCurrent.setText(it.currentWeekSummary ?: "")
            binding.etNext.setText(it.nextWeekPlan ?: "")
        }
    }
}
