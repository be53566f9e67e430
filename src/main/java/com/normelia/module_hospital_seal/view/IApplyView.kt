/*
 * Two no-argument callbacks, one for apply success and one for retroactive success.
 */
package com.normelia.module_hospital_seal.view

interface IApplyView {
    fun onApplySuccess()
    fun onRetroactiveSuccess()
}
