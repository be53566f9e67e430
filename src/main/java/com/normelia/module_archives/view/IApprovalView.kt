/*
 * Callback through which a view receives one AuditModel detail, possibly null.
 */
package com.normelia.module_archives.view

import com.normelia.module_archives.model.AuditModel

interface IApprovalView {
    fun onGetDetail(model: AuditModel?)
}
