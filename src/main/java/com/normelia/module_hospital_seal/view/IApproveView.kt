/*
 * Single no-argument callback a view implements, signalling that approving succeeded.
 */
package com.normelia.module_hospital_seal.view

interface IApproveView {
    fun onApproveSuccess()
}
