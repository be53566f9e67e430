/*
 * Lets the user pick a start and an end time and sends both to the presenter to build a leave
 * summary. The times default to yesterday 16:00 through today 16:00. The two rows open a date
 * picker tagged START_TIME or END_TIME, so its confirm callback knows which label to overwrite. On
 * success the returned id opens ReportDetailActivity and this screen closes.
 */
package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.normelia.module.common.base.BaseActivity
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.holiday.R
import com.normelia.module.holiday.databinding.HolidayActivitySummaryOfReportFormsBinding
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.ISummaryOfReportFormsView
import com.normelia.module.holiday.widget.datepick.DatePickDialog
import com.normelia.module.holiday.widget.datepick.bean.DateType

import java.util.Date

class SummaryOfReportFormsActivity : BaseActivity<HolidayPresenter>(), ISummaryOfReportFormsView {
    lateinit var binding: HolidayActivitySummaryOfReportFormsBinding

    companion object {
        /**
         * Tags passed to showDatePickDialog to choose which label the picked time is written to.
         */
        const val START_TIME = 0
        const val END_TIME = 1

        fun start(context: Context) {
            context.startActivity(Intent(context, SummaryOfReportFormsActivity::class.java))
        }
    }

    override fun onWidgetClick(v: View?) {
        when (v?.id) {
            R.id.clStart -> {
                showDatePickDialog(DateType.TYPE_YMDHM, START_TIME)
            }
            R.id.clEnd -> {
                showDatePickDialog(DateType.TYPE_YMDHM, END_TIME)
            }
            R.id.btnConfirm -> {
                // The label text is submitted as shown, in the format set by initView or by the
                // picker.
                mPresenter.submitLeaderCheck(binding.tvStart.text.toString(), binding.tvEnd.text.toString())
            }
        }
    }


    /**
     * 显示滚轮控件
     * type:显示的类型，主要是显示的形式，比如是年月日，还是仅仅是年月，或者是时分秒....
     * startOrEnd: 要显示设置的开始时间，还是结束时间
     */
    private fun showDatePickDialog(type: DateType, startOrEnd: Int) {
        // A new dialog is built for each click, so no picker state carries over between clicks.
        val dialog = DatePickDialog(this)
        //设置上下年分限制
        dialog.setStartDate(Date())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // Passes 5 to the dialog as its year limit.
        dialog.setYearLimt(5)
        //设置标题
        dialog.setTitle("选择时间")
        //设置类型
        dialog.setType(type)
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm")
        //设置选择回调
        dialog.setOnChangeListener(null)
        //设置点击确定按钮回调
        dialog.setOnSureListener { date, _ ->
            when (startOrEnd) {
                // The picked Date is turned into epoch milliseconds and formatted by
                // TimeUtil.getDateString.
                START_TIME -> binding.tvStart.text = TimeUtil.getDateString(date.time)
                END_TIME -> binding.tvEnd.text = TimeUtil.getDateString(date.time)
            }
        }
        // Cancelling only closes the dialog and leaves both labels unchanged.
        dialog.setOnDialogCancelListener() { dialog.dismiss() }
        dialog.show()
    }

    override fun initData() {
        setTitle("请假报备单汇总")
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_summary_of_report_forms
    }

    override fun initLayout(): View {
        binding = HolidayActivitySummaryOfReportFormsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day before now, which fits in an Int.
        val d = Date(Date().time - 24 * 60 * 60 * 1000)
        // The date part is followed by a fixed " 16:00", so the default window runs from yesterday
        // 16:00 to today 16:00.
        binding.tvStart.text = TimeUtil.getFormatDatetime(d) + " 16:00"
        binding.tvEnd.text = TimeUtil.getFormatDatetime(Date()) + " 16:00"
        binding.clStart.setOnClickListener(this)
        binding.clEnd.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        // The presenter is created here, before btnConfirm can be pressed.
        mPresenter = HolidayPresenter(this)
    }

    override fun onSubmitSuccess(id: String) {
        toastShort("生成汇总表成功")
        // Opens the generated summary by its returned id, with an origin tag, and finish() removes
        // this form from the back stack.
        ReportDetailActivity.start(this, id, "arg_from_daily_summary")
        finish()
    }
}
