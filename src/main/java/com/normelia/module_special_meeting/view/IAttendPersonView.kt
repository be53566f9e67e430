/*
 * Callback contract that delivers an AttendPersonListDTO list, which may be null.
 */
package com.normelia.module_special_meeting.view

import com.normelia.module_special_meeting.model.AttendPersonListDTO

interface IAttendPersonView {
    fun onGetList(t: List<AttendPersonListDTO>?)
}
