/*
 * Callback with no payload, called on a view when an operation succeeds.
 */
package com.normelia.module_archives.view

interface IOperationView {
    fun onOperationSuccess()
}
