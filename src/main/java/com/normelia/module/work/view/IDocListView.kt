/*
 * Callback pair: addList receives a ListModel of DocListBean or null, while onLoadError carries no
 * detail.
 */
package com.normelia.module.work.view

import com.normelia.module.common.model.ListModel
import com.normelia.module.work.entity.DocListBean

interface IDocListView {
    fun addList(listModel: ListModel<DocListBean>?)
    fun onLoadError()
}
