/*
 * Callback a view implements to learn that an add request succeeded.
 */
package com.normelia.module_rota.view

interface IAddView {
    fun onAddSuccess();
}
