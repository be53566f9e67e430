/*
 * Callbacks that deliver meeting statistics, possibly null, and report a sent notice.
 */
package com.normelia.module_meeting.view

import com.normelia.module_meeting.model.MeetingStatisticModel

interface IStatisticView {
    fun onGetStatistic(model: MeetingStatisticModel?)
    fun onNoticeSuccess()
}
