/*
 * Callback that signals a change request finished successfully, carrying no data.
 */
package com.normelia.module_archive_management.view

interface IChangeView {

    fun onSuccess()
}
