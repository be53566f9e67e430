/*
 * Callbacks for today's order: loaded (nullable model), cancelled, and confirmed.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.TodayOrderModel

interface IOrderFoodView {
    fun onGetTodayOrder(model: TodayOrderModel?)
    fun onCancelSuccess()
    fun onConfirmSuccess()
}
