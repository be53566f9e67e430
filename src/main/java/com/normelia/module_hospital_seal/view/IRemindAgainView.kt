/*
 * Single no-argument callback a view implements, signalling that reminding again succeeded.
 */
package com.normelia.module_hospital_seal.view

interface IRemindAgainView {
    fun remindSuccess()
}
