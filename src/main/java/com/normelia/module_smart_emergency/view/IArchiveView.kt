/*
 * Single callback a view implements to learn that a push succeeded.
 */
package com.normelia.module_smart_emergency.view

interface IArchiveView {
    fun onPushSuccess()//推送成功
}
