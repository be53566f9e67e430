/*
 * Callback signalling that an operation succeeded, with no payload.
 */
package com.normelia.module_rota.view

interface IOperationView {
    fun onOperationSuccess()
}
