/*
 * Declares the same four callbacks as ISuzhouDocDetailView, except that the detail passed here may
 * be null.
 */
package com.normelia.module.work.view

import com.normelia.module.work.entity.SuzhouMeetingDetailBean

interface ISuzhouMeetingDetailView {
    fun getDocDetail(docDetail: SuzhouMeetingDetailBean?)
    fun getAttachUrl(url: String?)
    fun receivedSuccess()
    fun transSuccess()
}
