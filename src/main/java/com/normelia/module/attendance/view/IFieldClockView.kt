/*
 * Callbacks for a finished clock-in and a finished upload, whose FileBean may be null.
 */
package com.normelia.module.attendance.view

import com.normelia.module.attendance.bean.FileBean

interface IFieldClockView {

    fun onClockSuccess()

    fun uploadSuccess(fileBean: FileBean?)

}
