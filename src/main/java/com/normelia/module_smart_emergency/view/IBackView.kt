/*
 * Single callback, doBackSuccess, telling the implementing view that a back operation succeeded.
 */
package com.normelia.module_smart_emergency.view

interface IBackView{
    fun doBackSuccess()
}
