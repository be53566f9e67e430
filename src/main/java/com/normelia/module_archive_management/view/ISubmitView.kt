/*
 * Callback that signals a submission finished successfully, carrying no data.
 */
package com.normelia.module_archive_management.view

interface ISubmitView {

    fun onSubmitSuccess()
}
