/*
 * Three callbacks: getDocDetail may receive null, and the other two take no arguments.
 */
package com.normelia.module.work.view

import com.normelia.module.work.entity.SFQDocDetail

interface ISFQDetailView {
    fun getDocDetail(docDetail: SFQDocDetail?)
    fun receivedSuccess()
    fun transSuccess()
}
