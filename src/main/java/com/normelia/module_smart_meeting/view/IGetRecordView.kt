/*
 * Callback that receives a possibly null list of approval records.
 */
package com.normelia.module_smart_meeting.view

import com.normelia.module_smart_meeting.model.ApproveRecord

/**
 * 功能：会议审批记录列表
 */
interface IGetRecordView {
    fun onGetRecords(list: List<ApproveRecord>?)
}
