/*
 * Callback that delivers a possibly null list of record models to a screen.
 */
package com.normelia.module_archive_management.view

import com.normelia.module_archive_management.model.RecordModel

interface IArchiveRecordView {

    fun onGetRecord(model: List<RecordModel>?)
}
