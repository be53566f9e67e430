/*
 * Callback handing the view a DetailModel, which may be null.
 */
package com.normelia.module_seal.view

import com.normelia.module_seal.model.DetailModel

interface IDetailView {
    fun onGetDetail(model: DetailModel?)
}
