/*
 * Callback a view implements to learn that a remind request succeeded.
 */
package com.normelia.module_seal.view

interface IRemindAgainView {
    fun remindSuccess()
}
