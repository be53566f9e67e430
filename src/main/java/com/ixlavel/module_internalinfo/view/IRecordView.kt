/*
 * A single callback that delivers a loaded read record.
 */
package com.ixlavel.module_internalinfo.view

import com.ixlavel.module_internalinfo.bean.ReadRecordBean

interface IRecordView {

    fun getReadRecord(readRecordBean: ReadRecordBean)
}
