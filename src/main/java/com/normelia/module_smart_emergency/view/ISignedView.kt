/*
 * Callbacks that feed one view five separate non-null pages: three of ApprovalBean, plus a
 * to-be-signed page and a have-signed page.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_smart_emergency.entity.ApprovalBean
import com.normelia.module_smart_emergency.entity.HaveSignedBean
import com.normelia.module_smart_emergency.entity.ToBeSignedBean

interface ISignedView {
    fun loadLatestFiles(listModel: ListModel<ApprovalBean>)
    fun loadToBeSigned(listModel: ListModel<ToBeSignedBean>)
    fun loadHaveSigned(listModel: ListModel<HaveSignedBean>)
    fun loadApproval(listModel: ListModel<ApprovalBean>)
    fun loadDocSupervisor(listModel: ListModel<ApprovalBean>)
    /**
     * All five loads share this error callback, and it has no arguments, so the implementer cannot
     * tell which list failed.
     */
    fun loadError()
}
