/*
 * Uses the common module's ListModel, not the one in module_supervise; the whole page may arrive
 * as null.
 */
package com.normelia.module_special_session.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_special_session.model.ReceiveMeetingModel

/**
 * Receives one page of the received meetings.
 */
interface IReceiveMeetingListView {
    fun onGetList(listModel: ListModel<ReceiveMeetingModel>?)
}
