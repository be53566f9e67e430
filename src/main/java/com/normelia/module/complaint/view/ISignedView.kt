/*
 * Receives one error callback and five typed list pages: to-be-signed, have-signed, and three that
 * all carry ApprovalBean, namely approval, latest files and doc supervisor.
 */
package com.normelia.module.complaint.view

import com.normelia.module.common.model.ListModel
import com.normelia.module.complaint.entity.ApprovalBean
import com.normelia.module.complaint.entity.HaveSignedBean
import com.normelia.module.complaint.entity.ToBeSignedBean

interface ISignedView {
    fun loadError()

    fun loadToBeSigned(listModel: ListModel<ToBeSignedBean>)
    fun loadHaveSigned(listModel: ListModel<HaveSignedBean>)
    fun loadApproval(listModel: ListModel<ApprovalBean>)
    fun loadLatestFiles(listModel: ListModel<ApprovalBean>)
    fun loadDocSupervisor(listModel: ListModel<ApprovalBean>)
}
