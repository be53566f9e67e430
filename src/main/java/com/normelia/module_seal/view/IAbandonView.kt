/*
 * Callback a view implements to learn that an abandon request succeeded.
 */
package com.normelia.module_seal.view

interface IAbandonView {
    fun onAbandonSuccess()
}
