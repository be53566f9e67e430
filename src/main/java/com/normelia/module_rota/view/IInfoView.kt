/*
 * Callback delivering an InfoModel result, which may be null.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.InfoModel

interface IInfoView {
    fun onGetInfo(t: InfoModel?)
}
