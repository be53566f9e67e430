/*
 * Asks for a return reason and passes it to block only when it is non-empty, then closes. An empty
 * submit shows a prompt toast and keeps the dialog open. Closing through the icon dismisses the
 * dialog without calling block.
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

class RejectReasonDialog(context: Context, var block: ((String) -> Unit)? = null) :
    Dialog(context, R.style.rota_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rota_dialog_reject_reason)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvSubmit = findViewById<TextView>(R.id.tvSubmit)
        val etReason = findViewById<EditText>(R.id.etReason)
        ivClose.setOnClickListener {
            dismiss()
        }
        tvSubmit.setOnClickListener {
            // Only empty text is rejected, so input made only of whitespace passes this check.
            if (etReason.text.toString().isNullOrEmpty()) {
                Toast.makeText(context, "请输入退回原因", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // block is optional. When it is null, the dialog still closes and the entered reason
            // goes nowhere.
            block?.invoke(etReason.text.toString())
            dismiss()
        }
    }
}
