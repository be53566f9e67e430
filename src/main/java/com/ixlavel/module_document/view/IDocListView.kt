/*
 * Callbacks a document list screen receives: a loaded list to add, or a load failure.
 */
package com.ixlavel.module_document.view

import com.normelia.module.common.model.ListModel
import com.ixlavel.module_document.bean.DocListBean

interface IDocListView {
    fun addList(listModel: ListModel<DocListBean>)

    fun onLoadError()
}
