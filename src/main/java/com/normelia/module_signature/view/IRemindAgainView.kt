package com.normelia.module_signature.view

/**
 * View callback telling the implementer that the repeat reminder succeeded.
 */
interface IRemindAgainView {
    fun remindSuccess()
}
