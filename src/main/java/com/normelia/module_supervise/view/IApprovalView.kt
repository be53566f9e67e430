/*
 * Callback a view implements to learn that an approval succeeded.
 */
package com.normelia.module_supervise.view

interface IApprovalView {

    fun onApprovalSuccess()

}
