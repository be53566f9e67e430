/*
 * Four callbacks: a non-null detail, a nullable url string, and two that take no arguments.
 */
package com.normelia.module.work.view

import com.normelia.module.work.entity.SuzhouDocDetailBean

interface ISuzhouDocDetailView {
    fun getDocDetail(docDetail: SuzhouDocDetailBean)
    fun getAttachUrl(url: String?)
    fun receivedSuccess()
    fun transSuccess()
}
