/*
 * Shows a duty entry's name and two phone numbers, lets the user dial either number or copy all
 * three values, and can offer to add or edit an inspection. The inspection note appears only while
 * the entry is flagged isInspection and the current time falls between its start and end times on
 * holidayDate. The add button shows only when canAddInspection is true. It passes detailModel to
 * block and closes, leaving the actual add or edit to the caller.
 */
package com.normelia.module_rota.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.model.DeptReportModel

import java.util.Date

class PersonDetailDialog(
    context: Context,
    var detailModel: DeptReportModel.ReportDetail.ReportDetailsDTO,
    var canAddInspection: Boolean = false,
    var block: ((DeptReportModel.ReportDetail.ReportDetailsDTO) -> Unit)? = null
) : Dialog(context, R.style.rota_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rota_dialog_person_detail)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvCopy = findViewById<TextView>(R.id.tvCopy)
        val tvName = findViewById<TextView>(R.id.tvName)
        val tvPhone = findViewById<TextView>(R.id.tvPhone)
        val tvInspection = findViewById<TextView>(R.id.tvInspection)
        val tvTelephone = findViewById<TextView>(R.id.tvTelephone)
        val tvAdd = findViewById<TextView>(R.id.tvAdd)
        ivClose.setOnClickListener {
            dismiss()
        }
        tvName.text = detailModel.userName.orEmpty()
        // The text is set even when the visibility check below hides the label.
        tvInspection.text = "（辖内巡查 ${detailModel.inspectionTimeStr}）"
        // Current time in epoch milliseconds, compared against the shift bounds parsed below.
        val date = Date().time
        // Full timestamps are built by joining the date part of holidayDate, a space, and the
        // HH:mm startTime or endTime, then parsing the result with the yyyy-MM-dd HH:mm pattern.
        val ymd = TimeUtil.getYMDForString(detailModel.holidayDate)
        val startTime = TimeUtil.string2long("$ymd ${detailModel.startTime}", "yyyy-MM-dd HH:mm")
        // Both bounds share the same date, and the range check is inclusive at both ends. An
        // endTime earlier than startTime gives an empty range, which keeps the label hidden.
        val endTime = TimeUtil.string2long("$ymd ${detailModel.endTime}", "yyyy-MM-dd HH:mm")
        //如果是巡查接班人,并且是否在时间内
        tvInspection.visibility =
            if (detailModel.isInspection && date in startTime..endTime) View.VISIBLE else View.GONE
        tvPhone.text = "座机：" + detailModel.phone.orEmpty()
        tvTelephone.text = "手机：" + detailModel.telePhone.orEmpty()
        // A null number becomes an empty tel: URI, which opens the dialer with no number.
        tvPhone.setOnClickListener {
            callPhone(detailModel.phone ?: "")
        }
        tvTelephone.setOnClickListener {
            callPhone(detailModel.telePhone ?: "")
        }
        // The clipboard content mirrors the on-screen labels: the name, then the landline and
        // mobile numbers, each on its own line.
        tvCopy.setOnClickListener {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText(
                "Label",
                detailModel.userName.orEmpty() + "\n座机：" + detailModel.phone.orEmpty() + "\n手机：" + detailModel.telePhone.orEmpty()
            )
            cmb?.setPrimaryClip(clip)
            Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show()
        }

        tvAdd.visibility = if (canAddInspection) View.VISIBLE else View.GONE
        // Only the wording changes with isInspection. The click below does the same thing in both
        // cases.
        tvAdd.text = if (detailModel.isInspection) "修改辖内巡查" else "添加辖内巡查"
        tvAdd.setOnClickListener {
            block?.invoke(detailModel)
            dismiss()
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so it
     * needs no call permission. The activity is started from the dialog's context.
     */
    fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        context.startActivity(intent)
    }
}
