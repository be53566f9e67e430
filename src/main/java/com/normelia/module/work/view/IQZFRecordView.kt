/*
 * onGetRecord receives a non-null list of QZFRecordModel, and loadError takes no arguments.
 */
package com.normelia.module.work.view

import com.normelia.module.work.model.QZFRecordModel

interface IQZFRecordView {
    fun onGetRecord(recordList: List<QZFRecordModel>)
    fun loadError()
}
