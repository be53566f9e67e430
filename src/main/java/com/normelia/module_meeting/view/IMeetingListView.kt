/*
 * Callbacks that deliver a ListModel of meetings and the nullable boolean from a single query.
 */
package com.normelia.module_meeting.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_meeting.model.MeetingListModel

interface IMeetingListView {

    fun onGetList(listModel: ListModel<MeetingListModel>?)

    fun onQueryOne(meeting: Boolean?)

}
