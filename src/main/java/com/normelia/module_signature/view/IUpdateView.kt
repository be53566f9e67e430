package com.normelia.module_signature.view

/**
 * View callback telling the implementer that the update succeeded.
 */
interface IUpdateView {
    fun onUpdateSuccess()
}
