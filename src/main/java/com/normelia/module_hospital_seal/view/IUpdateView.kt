/*
 * Single no-argument callback a view implements, signalling that updating succeeded.
 */
package com.normelia.module_hospital_seal.view

interface IUpdateView {
    fun onUpdateSuccess()
}
