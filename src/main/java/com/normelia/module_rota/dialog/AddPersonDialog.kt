/*
 * Lets the user edit the contact details of a ReportDetailsDTO entry, writes them back into that
 * same object, and then notifies the caller. onCreate fills three input fields from the model. The
 * submit handler checks the fields in order and copies the text into the model only after every
 * check passes. It then records the entry's id and runs block. Because block takes no arguments,
 * the caller reads the updated values through its own reference to reportDetailModel.
 */
package com.normelia.module_rota.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.normelia.module_rota.R
import com.normelia.module_rota.model.DeptReportModel

//添加接班人
class AddPersonDialog(
    context: Context,
    var reportDetailModel: DeptReportModel.ReportDetail.ReportDetailsDTO,
    var block: (() -> Unit)? = null
) : Dialog(context, R.style.rota_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rota_dialog_add_person)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
        val etName = findViewById<EditText>(R.id.etName)
        val etTell = findViewById<EditText>(R.id.etTell)
        val etPhone = findViewById<EditText>(R.id.etPhone)
        ivClose.setOnClickListener {
            dismiss()
        }
        // Null model fields are shown as blank, so the required-field checks below catch them on
        // submit.
        etName.setText(reportDetailModel.userName ?: "")
        etTell.setText(reportDetailModel.phone ?: "")
        etPhone.setText(reportDetailModel.telePhone ?: "")
        tvSubmit.setOnClickListener {
            // The checks stop at the first failure. The toast reuses the field's hint as its
            // prompt, so the layout's hint text doubles as the error message.
            if (etName.text.toString().isNullOrEmpty()) {
                Toast.makeText(context, etName.hint.toString(), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (etTell.text.toString().isNullOrEmpty()) {
                Toast.makeText(context, etTell.hint.toString(), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (etPhone.text.toString().isNullOrEmpty()) {
                Toast.makeText(context, etPhone.hint.toString(), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Only the length is checked. A 10-character entry is rejected here, while any 11
            // characters, digits or not, pass.
            if (etPhone.text.toString().length != 11) {
                Toast.makeText(context, "手机号必须是11位", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // etTell is written to phone and etPhone to telePhone.
            reportDetailModel.userName = etName.text.toString()
            reportDetailModel.phone = etTell.text.toString()
            reportDetailModel.telePhone = etPhone.text.toString()
            // The entry's current id is copied into oldReportDetailId before the caller handles
            // the change.
            reportDetailModel.oldReportDetailId = reportDetailModel.id
            block?.invoke()
            dismiss()
        }
    }
}
