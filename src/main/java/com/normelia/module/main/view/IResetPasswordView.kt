/*
 * Single callback, with no payload, reporting that a password reset succeeded.
 */
package com.normelia.module.main.view

interface IResetPasswordView {
    fun resetSuccess()
}
