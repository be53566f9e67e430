/*
 * Callback that tells a view adding a user has succeeded.
 */
package com.normelia.module.holiday.view

interface IAddUserView {
    fun onAddUserSuccess()
}
