/*
 * Callback pair: addList receives a ListModel of MeetingListBean or null, while onLoadError
 * carries no detail.
 */
package com.normelia.module.work.view

import com.normelia.module.common.model.ListModel
import com.normelia.module.work.entity.MeetingListBean

interface IMeetingListView {
    fun addList(listModel: ListModel<MeetingListBean>?)
    fun onLoadError()
}
