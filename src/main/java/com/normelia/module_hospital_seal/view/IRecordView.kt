/*
 * Callback that hands the implementing view a nullable list of ApproveRecord entries.
 */
package com.normelia.module_hospital_seal.view

import com.normelia.module_hospital_seal.model.ApproveRecord

interface IRecordView {
    fun onGetRecordList(list : List<ApproveRecord>?)
}
