/*
 * Callbacks that report a meeting's expiry state and time, and a nullable issue list.
 */
package com.normelia.module_smart_meeting.view

import com.normelia.module_smart_meeting.model.ValidModel

/**
 * 功能：报名View
 */
interface IRegistrationView {
    fun onCheckMeetingValid(isExpired: Boolean, expiredTime: String)

    fun onGetIssueList(t: List<ValidModel.IssuesDTO>?)
}
