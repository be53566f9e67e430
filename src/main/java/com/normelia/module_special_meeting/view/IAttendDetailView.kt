/*
 * Callback contract that hands a non-null AttendDetailModel to onGetDetail.
 */
package com.normelia.module_special_meeting.view

import com.normelia.module_special_meeting.model.AttendDetailModel

interface IAttendDetailView {
    fun onGetDetail(t: AttendDetailModel)
}
