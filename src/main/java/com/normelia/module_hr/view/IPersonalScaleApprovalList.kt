/*
 * Callback receiving a nullable ListModel of PersonalScaleApprovalModel items for display.
 */
package com.normelia.module_hr.view

import com.normelia.module_hr.model.ListModel
import com.normelia.module_hr.model.PersonalScaleApprovalModel

interface IPersonalScaleApprovalList {
    fun onGetList(list:ListModel<PersonalScaleApprovalModel>?)
}
