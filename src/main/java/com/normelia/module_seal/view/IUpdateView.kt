/*
 * Callback a view implements to learn that an update succeeded.
 */
package com.normelia.module_seal.view

interface IUpdateView {
    fun onUpdateSuccess()
}
