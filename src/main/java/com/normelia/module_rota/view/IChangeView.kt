/*
 * Callback pair that delivers either a possibly null ChangeShiftsModel page or a bare error
 * signal.
 */
package com.normelia.module_rota.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_rota.model.ChangeShiftsModel

interface IChangeView {
    fun onGetExchangeList(model: ListModel<ChangeShiftsModel>?)
    fun onError()
}
