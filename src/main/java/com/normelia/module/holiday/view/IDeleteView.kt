/*
 * Callback that tells a view a delete request has succeeded.
 */
package com.normelia.module.holiday.view

interface IDeleteView {
    fun onDeleteSuccess()
}
