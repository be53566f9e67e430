/*
 * Password prompt that clears its field and closes before passing the typed text to the listener
 * set by setOnConfirmClickListener. Without a listener the text is dropped.
 */
package com.ixlavel.module_wage.view.dialog

import android.app.Dialog
import android.content.Context
import com.ixlavel.module_wage.databinding.WagePasswordDialogBinding

/**
 * Asks for the query password: confirm hands the typed text on and closes, cancel cancels the
 * dialog (its cancel listener runs).
 */
class PasswordDialog(context: Context) : Dialog(context) {

    private val binding = WagePasswordDialogBinding.inflate(layoutInflater)
    private var onConfirm: ((String) -> Unit)? = null

    init {
        setContentView(binding.root)
        // Only the buttons close it: a tap outside does nothing, though the back key still
        // cancels.
        setCanceledOnTouchOutside(false)
        binding.btnCancel.setOnClickListener { cancel() }
        binding.btnConfirm.setOnClickListener {
            val password = binding.etPassword.text.toString()
            // Cleared so a reopened dialog starts empty; the text was already copied into
            // password.
            binding.etPassword.setText("")
            dismiss()
            // Called after dismiss, so the dialog is already closing when the listener runs. An
            // empty text is passed on unchanged.
            onConfirm?.invoke(password)
        }
    }

    fun setOnConfirmClickListener(listener: (String) -> Unit) {
        onConfirm = listener
    }
}
