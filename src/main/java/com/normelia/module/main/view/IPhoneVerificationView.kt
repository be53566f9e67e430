/*
 * Callbacks for phone verification: sending, code validation, trusted device, activation and IM
 * login each report success separately, and failures go to onError.
 */
package com.normelia.module.main.view

import com.normelia.module.common.entity.SysUser

interface IPhoneVerificationView {
    fun onLoginIM(sysUser: SysUser)

    fun sendMessageSuccess()
    fun addTrustDeviceSuccess()
    fun validateCodeSuccess()
    fun activateTelephoneSuccess(accid: String)
    fun onError(msg: String)
}
