/*
 * Callbacks that deliver a non-null page of PostTrackingModel entries, or signal a load error
 * without any details.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_smart_emergency.model.PostTrackingModel

interface IPostTrackingView {
    fun loadData(listModel: ListModel<PostTrackingModel>)
    fun loadError()
}
