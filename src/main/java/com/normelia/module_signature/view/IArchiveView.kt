package com.normelia.module_signature.view

/**
 * View callback for archiving: whether the user is admin, and archive success.
 */
interface IArchiveView {
    fun onCheckIsAdmin(isAdmin:Boolean)
    fun onArchiveSuccess()
}
