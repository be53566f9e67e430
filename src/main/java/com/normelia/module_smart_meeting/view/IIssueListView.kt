/*
 * Callback that receives a possibly null ListModel of issue list entries for display.
 */
package com.normelia.module_smart_meeting.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_smart_meeting.model.IssueListModel

/**
 * 功能：会议议题列表View
 */
interface IIssueListView {
    fun onGetList(list: ListModel<IssueListModel>?)


}
