/*
 * Single callback telling the implementing view that a trans action succeeded.
 */
package com.normelia.module_smart_emergency.view

interface ITransView {
    fun transSuccess()
}
