package com.normelia.module_signature.view

/**
 * View callback telling the implementer that approval succeeded.
 */
interface IApproveView {
    fun onApproveSuccess()
}
