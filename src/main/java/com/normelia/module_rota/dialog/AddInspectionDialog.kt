/*
 * Shows a modal form for reporting an inspection period for one ReportDetailsDTO entry. The actual
 * time picking happens outside the dialog: the optional callbacks receive the TextViews to fill.
 * On submit, the dialog checks that both times are set, writes them and a generated title into the
 * same model object, passes it to block and closes.
 */
package com.normelia.module_rota.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.model.DeptReportModel

/**
 * All callbacks are optional. With none set, tapping a time row does nothing, and submit still
 * updates the model and closes.
 */
class AddInspectionDialog(
    context: Context,
    var reportDetailModel:DeptReportModel.ReportDetail.ReportDetailsDTO,
    var startOnClickBlock:((startText:TextView,endText:TextView)->Unit)? = null,
    var endOnClickBlock:((startText:TextView,endText:TextView)->Unit)? = null,
    var block:((model:DeptReportModel.ReportDetail.ReportDetailsDTO)->Unit)? = null
) : Dialog(context,R.style.rota_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.rota_dialog_add_inspection)

        // This sizes the window to its content rather than to the default size from the style.
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        //关闭
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        //标题
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        //开始时间
        val tvStartTime = findViewById<TextView>(R.id.tvStartTime)
        //结束时间
        val tvEndTime = findViewById<TextView>(R.id.tvEndTime)
        //提交
        val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
        //开始时间布局
        val llStartTime = findViewById<LinearLayout>(R.id.llStartTime)
        //结束时间布局
        val llEndTime = findViewById<LinearLayout>(R.id.llEndTime)


        //关闭
        ivClose.setOnClickListener {
            dismiss()
        }
        // The header uses a month-day format. It shows the night label for dutyType 3 or 5 and the
        // day label for any other value, so dutyType 4 gives the day label.
        tvTitle.text =  "${TimeUtil.getYMDForString(reportDetailModel.holidayDate,"MM月dd日")}${if (reportDetailModel.dutyType == 3 || reportDetailModel.dutyType==5)"晚上" else "白天"}${reportDetailModel.userName}报备辖内巡查"
        //开始时间
        llStartTime.setOnClickListener {
            startOnClickBlock?.invoke(tvStartTime,tvEndTime)
        }
        //结束时间
        llEndTime.setOnClickListener {
            // The arguments are passed in reverse here, so the first TextView is always the one
            // being picked and the second is the other time.
            endOnClickBlock?.invoke(tvEndTime,tvStartTime)
        }

        //用于回显
        tvStartTime.text = reportDetailModel.startTime ?: ""
        // The fields are prefilled so a reopened entry shows its earlier times. A null time
        // becomes empty, which submit rejects.
        tvEndTime.text = reportDetailModel.endTime ?: ""

        tvSubmit.setOnClickListener {
            // The start time is checked first, so a tap with both fields empty shows only the
            // start message.
            if (tvStartTime.text.isNullOrEmpty()) {
                Toast.makeText(context,"请选择开始时间", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (tvEndTime.text.isNullOrEmpty()) {
                Toast.makeText(context,"请选择结束时间", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // This writes into the caller's own object, so the caller sees the change even when
            // block is null.
            reportDetailModel.startTime = tvStartTime.text.toString()
            reportDetailModel.endTime = tvEndTime.text.toString()
            // The stored title uses a full year format, unlike the month-day header shown above.
            reportDetailModel.title = "${TimeUtil.getYMDForString(reportDetailModel.holidayDate,"yyyy年MM月dd日")}${if (reportDetailModel.dutyType == 3 || reportDetailModel.dutyType == 5)"晚上" else "白天"}${reportDetailModel.userName}报备辖内巡查"
            block?.invoke(reportDetailModel)
            // The dialog closes only after a submit that passed validation, so a failed check
            // keeps it open for correction.
            dismiss()
        }



    }
}
