/*
 * Callbacks telling the view that an apply or retroactive request succeeded.
 */
package com.normelia.module_seal.view

interface IApplyView {
    fun onApplySuccess()
    fun onRetroactiveSuccess()
}
