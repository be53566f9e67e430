/*
 * Callbacks that give a view a possibly null page of MeetingListBean items, or report that the
 * load failed.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_smart_emergency.entity.MeetingListBean

interface IMeetingListView {
    fun onLoadError()//加载失败
    fun addList(listModel: ListModel<MeetingListBean>?)
}
