/*
 * onGetList may receive a null ListModel of QZFModel, and onLoadError takes no arguments.
 */
package com.normelia.module.work.view

import com.normelia.module.common.model.ListModel
import com.normelia.module.work.model.QZFModel

interface IQZFListView {
    fun onGetList(listModel: ListModel<QZFModel>?)
    fun onLoadError()
}
