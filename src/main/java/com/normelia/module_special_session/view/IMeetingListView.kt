/*
 * Uses the common module's ListModel, not the one in module_supervise; the page itself may be
 * null.
 */
package com.normelia.module_special_session.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_special_session.model.SendMeetingModel

/**
 * Receives one page of the sent meetings.
 */
interface IMeetingListView {
    fun onGetList(listModel: ListModel<SendMeetingModel>?)
}
