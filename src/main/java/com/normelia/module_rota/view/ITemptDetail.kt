/*
 * Callback delivering a nullable TemptDetailModel to the implementing view.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.TemptDetailModel

interface ITemptDetail {
    fun onGetDetail(model: TemptDetailModel?)
}
