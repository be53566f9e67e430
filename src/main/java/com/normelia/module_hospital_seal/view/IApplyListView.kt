/*
 * Callback that hands the implementing view a nullable ListModel of ApplyModel items.
 */
package com.normelia.module_hospital_seal.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_hospital_seal.model.ApplyModel

interface IApplyListView {
    fun onGetList(listModel: ListModel<ApplyModel>?)
}
