package com.normelia.module_signature.view

import com.normelia.module_signature.model.DetailModel

/**
 * View callback receiving a DetailModel, which may be null.
 */
interface IDetailView {
    fun onGetDetail(model: DetailModel?)
}
