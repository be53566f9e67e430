/*
 * Callback that hands a view the read records, which may be null.
 */
package com.normelia.module.holiday.view

import com.normelia.module.holiday.model.ReadRecordModel

/**
 * 描述：ReadRecordView
 */

interface IReadRecordView {
    fun onGetReadRecord(list: List<ReadRecordModel>?)
}
