/*
 * Has a single callback for when setting the password succeeds; there is no failure callback.
 */
package com.ixlavel.module_wage.view

/**
 * The screen that sets the query password.
 */
interface ISetPasswordView {
    fun onSuccess()
}
