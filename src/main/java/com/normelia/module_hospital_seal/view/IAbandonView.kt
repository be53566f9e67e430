/*
 * Single no-argument callback a view implements, signalling that abandoning succeeded.
 */
package com.normelia.module_hospital_seal.view

interface IAbandonView {
    fun onAbandonSuccess()
}
