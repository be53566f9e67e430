/*
 * Two independent callbacks: one delivers a possibly null page of RecordModel entries, the other a
 * nullable DutyModel for today's duty.
 */
package com.normelia.module_rota.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_rota.model.DutyModel
import com.normelia.module_rota.model.RecordModel

interface IRecordListView {
    fun onGetRecordList(listModel: ListModel<RecordModel>?)
    fun onGetTodayDuty(t: DutyModel?)
}
