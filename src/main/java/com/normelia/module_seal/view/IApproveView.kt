/*
 * Callback a view implements to learn that an approval succeeded.
 */
package com.normelia.module_seal.view

interface IApproveView {
    fun onApproveSuccess()
}
