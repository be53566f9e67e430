/*
 * Single callback signalling that an audit action has succeeded.
 */
package com.normelia.module_hr.view

interface ITransferView {
    fun onAuditSuccess()
}
