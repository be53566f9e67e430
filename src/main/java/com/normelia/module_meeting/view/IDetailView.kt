/*
 * Callbacks that deliver a meeting's detail list and report success of join, leave and early-leave
 * actions.
 */
package com.normelia.module_meeting.view

import com.normelia.module_meeting.model.MeetingDetailModel

interface IDetailView {
    fun onGetDetail(detail: List<MeetingDetailModel>?)
    fun onJoinSuccess()
    fun onLeaveSuccess()
    fun onAllJoinSuccess()
    fun onAllLeaveSuccess()
    fun onLeaveEarlySuccess()
}
