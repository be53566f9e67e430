/*
 * Dialog whose layout comes from view binding. The button calls cancel() rather than dismiss(), so
 * any cancel listener runs.
 */
package com.ixlavel.module_wage.view.dialog

import android.app.Dialog
import android.content.Context
import com.ixlavel.module_wage.databinding.WageFingerprintDialogBinding

/**
 * The prompt shown while a fingerprint is read; its button cancels it.
 */
class FingerprintDialog(context: Context) : Dialog(context) {

    /**
     * Inflated with the dialog's own inflater when the property initializes, which happens before
     * the init block runs.
     */
    private val binding = WageFingerprintDialogBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.btnCancel.setOnClickListener { cancel() }
    }
}
