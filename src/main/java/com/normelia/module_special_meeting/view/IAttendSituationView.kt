/*
 * Callback contract that delivers an AttendSituationModel, which may be null.
 */
package com.normelia.module_special_meeting.view

import com.normelia.module_special_meeting.model.AttendSituationModel

interface IAttendSituationView {
    fun onGetDetail(t: AttendSituationModel?)
}
