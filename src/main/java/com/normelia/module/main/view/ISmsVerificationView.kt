/*
 * Callbacks for SMS verification: sending, validating and password reset each report success, and
 * failures go to onError.
 */
package com.normelia.module.main.view

interface ISmsVerificationView {
    fun onError(msg: String)
    fun sendMessageSuccess()
    fun validateCodeSuccess()
    fun resetPwdSuccess()

}
