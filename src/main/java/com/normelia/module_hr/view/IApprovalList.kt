/*
 * Single callback delivering a nullable ListModel of ApprovalModel items.
 */
package com.normelia.module_hr.view

import com.normelia.module_hr.model.ApprovalModel
import com.normelia.module_hr.model.ListModel

interface IApprovalList {
    fun onGetList(list:ListModel<ApprovalModel>?)
}
