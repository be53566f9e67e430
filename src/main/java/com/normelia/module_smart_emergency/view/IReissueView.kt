/*
 * Single callback telling the implementing view that a reissue succeeded.
 */
package com.normelia.module_smart_emergency.view

interface IReissueView {
    fun onReissueSuccess()
}
