/*
 * Callback contract that delivers a ListModel of ReceiveMeetingModel items, which may be null.
 */
package com.normelia.module_special_meeting.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_special_meeting.model.ReceiveMeetingModel

interface IReceiveMeetingListView {
    fun onGetList(listModel: ListModel<ReceiveMeetingModel>?)
}
