/*
 * Same callback shape as the document detail view, except that getDocDetail may receive a null
 * SuzhouMeetingDetailBean, which implementers must handle.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module_smart_emergency.entity.SuzhouMeetingDetailBean

interface ISuzhouMeetingDetailView {
    fun getDocDetail(docDetail: SuzhouMeetingDetailBean?)
    fun getAttachUrl(url: String?)
    fun receivedSuccess()
    fun transSuccess()
}
