/*
 * Callback that receives a possibly null ListModel of meeting list entries for display.
 */
package com.normelia.module_smart_meeting.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_smart_meeting.model.MeetingListModel

/**
 * 功能：会议列表view
 */
interface IMeetingListView {
    fun onGetList(list: ListModel<MeetingListModel>?)
}
