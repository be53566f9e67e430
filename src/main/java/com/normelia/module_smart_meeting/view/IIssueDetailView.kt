/*
 * Callback that receives one issue's detail, which may be null.
 */
package com.normelia.module_smart_meeting.view

import com.normelia.module_smart_meeting.model.IssueModel

/**
 * 功能：会议议题详情View
 */
interface IIssueDetailView {
    fun onGetDetail(t: IssueModel?)
}
