/*
 * Callback that tells a view deleting a user has succeeded.
 */
package com.normelia.module.holiday.view

interface IDeleteUserView {
    fun onDeleteUserSuccess()
}
