/*
 * Collects free-text disagreement and hands it to a listener registered through
 * setOnConfirmClickListener. The close icon cancels the dialog. The confirm button passes the
 * entered text on and then dismisses.
 */
package com.normelia.module_rota.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import com.normelia.module_rota.R

//不同意弹窗
class DisagreeDialog(context: Context) : Dialog(context, R.style.rota_dialog) {

    /**
     * Stays null until setOnConfirmClickListener is called. Confirming without a listener only
     * closes the dialog.
     */
    private var block: ((String)->Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rota_disagree_reject)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val etReject = findViewById<EditText>(R.id.etReject)
        val btnConfirm = findViewById<View>(R.id.btnConfirm)
        ivClose.setOnClickListener { cancel() }
        //点击外部可取消
        setCanceledOnTouchOutside(true)
        btnConfirm.setOnClickListener {
            // The text is passed on as entered, including when it is empty.
            block?.invoke(etReject.text.toString())
            dismiss()
        }
    }

    fun setOnConfirmClickListener(block: (String) -> Unit) {
        this.block = block
    }
}
