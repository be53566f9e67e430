/*
 * Receives a page of DocListBean, which may be null, or a load error.
 */
package com.normelia.module.complaint.view

import com.normelia.module.common.model.ListModel
import com.normelia.module.complaint.entity.DocListBean

interface IDocListView {


    fun addList(listModel: ListModel<DocListBean>?)
    fun onLoadError()
}
