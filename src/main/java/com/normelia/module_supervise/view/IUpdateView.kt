/*
 * Single no-argument callback a view implements for a successful update.
 */
package com.normelia.module_supervise.view

interface IUpdateView {

    fun onUpdateSuccess()
}
