/*
 * Callback receiving a nullable Boolean result from the exchange check.
 */
package com.normelia.module_rota.view

interface ICheckHasToExchangeView {
    fun onCheck(b: Boolean?)
}
