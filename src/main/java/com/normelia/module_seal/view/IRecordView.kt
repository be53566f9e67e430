/*
 * Callback handing the view a possibly null list of approval records.
 */
package com.normelia.module_seal.view

import com.normelia.module_seal.model.ApproveRecord

interface IRecordView {
    fun onGetRecordList(list: List<ApproveRecord>?)
}
