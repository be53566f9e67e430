/*
 * Callback contract that delivers a ListModel of SendMeetingModel items, which may be null.
 */
package com.normelia.module_special_meeting.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_special_meeting.model.SendMeetingModel

interface IMeetingListView {
    fun onGetList(listModel: ListModel<SendMeetingModel>?)
}
