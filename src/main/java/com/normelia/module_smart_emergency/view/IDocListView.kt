/*
 * Callbacks that give a view a possibly null page of DocListBean items or tell it that loading
 * failed.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_smart_emergency.entity.DocListBean

interface IDocListView {
    fun onLoadError()//加载失败
    fun addList(listModel: ListModel<DocListBean>?)
}
