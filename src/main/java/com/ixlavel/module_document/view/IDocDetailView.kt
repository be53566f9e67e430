/*
 * Callbacks a document detail screen receives: loaded detail, a signing result with approval data,
 * and signing success.
 */
package com.ixlavel.module_document.view

import com.normelia.module.common.model.DocDetailBean
import com.ixlavel.module_document.bean.ApprovalBean

interface IDocDetailView {
    fun setDocDetail(docDetail: DocDetailBean)

    fun signedDocSuccess(approvalBean: ApprovalBean)

    fun signedSuccess()
}
