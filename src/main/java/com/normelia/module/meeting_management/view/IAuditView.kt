/*
 * Single no-argument callback a view implements to be told an operation succeeded.
 */
package com.normelia.module.meeting_management.view

interface IAuditView {
    fun onSuccess()
}
