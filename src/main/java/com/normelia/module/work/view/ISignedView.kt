/*
 * Six callbacks share one loadError; three of the load methods take a ListModel of ApprovalBean,
 * and the other two each take their own bean type, all non-null.
 */
package com.normelia.module.work.view

import com.normelia.module.common.model.ListModel
import com.normelia.module.work.entity.ApprovalBean
import com.normelia.module.work.entity.HaveSignedBean
import com.normelia.module.work.entity.ToBeSignedBean

interface ISignedView {
    /**
     * Takes no argument, so nothing in the call identifies which of the five load methods it
     * relates to.
     */
    fun loadError()
    fun loadLatestFiles(model: ListModel<ApprovalBean>)
    fun loadApproval(model: ListModel<ApprovalBean>)
    fun loadDocSupervisor(model: ListModel<ApprovalBean>)
    fun loadHaveSigned(model: ListModel<HaveSignedBean>)
    fun loadToBeSigned(model: ListModel<ToBeSignedBean>)
}
