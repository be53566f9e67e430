/*
 * Read-only dialog that shows the user name of a ReportDetailsDTO entry, blank when the name is
 * null. Its close icon dismisses it.
 */
package com.normelia.module_rota.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.normelia.module_rota.R
import com.normelia.module_rota.model.DeptReportModel

class OldPersonDialog(
    context: Context,
    var detailModel: DeptReportModel.ReportDetail.ReportDetailsDTO,
    var block: (() -> Unit)? = null
) : Dialog(context, R.style.rota_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rota_dialog_old_person)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvName = findViewById<TextView>(R.id.tvName)
        ivClose.setOnClickListener {
            dismiss()
        }
       // Only the name is shown; no other field of detailModel is displayed.
       tvName.text = detailModel.userName.orEmpty()
    }
}
