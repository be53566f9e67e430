/*
 * Callback delivering a possibly null page of ApplyModel items to the view.
 */
package com.normelia.module_seal.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_seal.model.ApplyModel

interface IApplyListView {
    fun onGetList(listModel: ListModel<ApplyModel>?)
}
