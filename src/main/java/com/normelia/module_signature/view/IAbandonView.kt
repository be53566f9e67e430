package com.normelia.module_signature.view

/**
 * View callback telling the implementer that abandoning succeeded.
 */
interface IAbandonView {
    fun onAbandonSuccess()
}
