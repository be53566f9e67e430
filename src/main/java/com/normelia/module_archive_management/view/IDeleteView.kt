/*
 * Callback that signals a delete finished successfully, carrying no data.
 */
package com.normelia.module_archive_management.view

interface IDeleteView {

    fun onDeleteSuccess()
}
