package com.normelia.module_signature.view

import com.normelia.module_signature.model.ApproveRecord

/**
 * View callback receiving the ApproveRecord list, which may be null.
 */
interface IRecordView {
    fun onGetRecordList(list: List<ApproveRecord>?)
}
