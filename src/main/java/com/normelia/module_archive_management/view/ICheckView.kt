/*
 * Callback that delivers a check result as a nullable Boolean.
 */
package com.normelia.module_archive_management.view

interface ICheckView {

    fun onCheck(b: Boolean?)
}
