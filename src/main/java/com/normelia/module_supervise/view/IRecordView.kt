/*
 * Callback that hands a view a possibly null list of RecordModel entries.
 */
package com.normelia.module_supervise.view

import com.normelia.module_supervise.model.RecordModel

interface IRecordView {

    fun onGetList(t: List<RecordModel>?)

}
