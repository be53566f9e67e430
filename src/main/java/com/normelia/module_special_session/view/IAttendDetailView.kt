/*
 * The detail arrives nullable, so every implementation must handle a null result before reading
 * it.
 */
package com.normelia.module_special_session.view

import com.normelia.module_special_session.model.AttendDetailModel

/**
 * Receives the attendance detail of a meeting (GetAttendDetail).
 */
interface IAttendDetailView {
    fun onGetDetail(t: AttendDetailModel?)
}
