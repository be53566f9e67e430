/*
 * Two callbacks: loadData receives a non-null ListModel of PostTrackingModel, and loadError
 * carries no detail.
 */
package com.normelia.module.work.view

import com.normelia.module.common.model.ListModel
import com.normelia.module.work.model.PostTrackingModel

interface IPostTrackingView {
    fun loadData(listModel: ListModel<PostTrackingModel>)
    fun loadError()
}
