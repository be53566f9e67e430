/*
 * Callback that hands a view a possibly null list of RecordDeptModel entries.
 */
package com.normelia.module_supervise.view

import com.normelia.module_supervise.model.RecordDeptModel

interface IRecordDeptView{

    fun onGetRecord(t: List<RecordDeptModel>?)
}
