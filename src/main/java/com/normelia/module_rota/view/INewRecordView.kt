/*
 * Callbacks for one record: added, detail loaded (nullable), and deleted.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.RecordModel

interface INewRecordView {
    fun onAddRecordSuccess()
    fun onGetRecordDetail(model: RecordModel?)
    fun onDeleteSuccess()
}
