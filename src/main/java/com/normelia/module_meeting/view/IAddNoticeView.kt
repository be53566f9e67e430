/*
 * Callback that tells an implementing view a notice was added.
 */
package com.normelia.module_meeting.view

interface IAddNoticeView {
    fun addNoticeSuccess()
}
