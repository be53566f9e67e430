/*
 * The detail may arrive as null, and each implementation has to handle that before reading fields.
 */
package com.normelia.module_special_session.view

import com.normelia.module_special_session.model.MeetingDetailModel

/**
 * Receives the detail of a meeting (GetMeetingDetail).
 */
interface IMeetingDetailView {
    fun onGetDetail(t: MeetingDetailModel?)
}
