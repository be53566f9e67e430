package com.normelia.module_signature.view

import com.normelia.module_signature.model.RelationDeptModel
import com.normelia.module_signature.model.RelationUserModel

/**
 * View callback for applying: nullable relation user and department lists, plus apply or
 * retroactive success.
 */
interface IApplyView {
    fun onGetRelationUser(t: List<RelationUserModel>?)
    fun onGetRelationDept(t: List<RelationDeptModel>?)

    fun onApplySuccess()
    fun onRetroactiveSuccess()
}
