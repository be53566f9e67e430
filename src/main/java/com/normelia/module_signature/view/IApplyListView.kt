package com.normelia.module_signature.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_signature.model.ApplyModel

/**
 * View callback receiving a ListModel of ApplyModel entries, which may be null.
 */
interface IApplyListView {
    fun onGetList(listModel: ListModel<ApplyModel>?)
}
