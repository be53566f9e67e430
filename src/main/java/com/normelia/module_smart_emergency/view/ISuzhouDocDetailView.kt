/*
 * Callbacks that deliver a non-null SuzhouDocDetailBean and a possibly null attachment URL, and
 * report success for the received and trans actions.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module_smart_emergency.entity.SuzhouDocDetailBean

interface ISuzhouDocDetailView {
    fun getDocDetail(docDetail: SuzhouDocDetailBean)
    fun getAttachUrl(url: String?)
    fun receivedSuccess()
    fun transSuccess()
}
