/*
 * Callback that hands the implementing view a nullable DetailModel to show.
 */
package com.normelia.module_hospital_seal.view

import com.normelia.module_hospital_seal.model.DetailModel

interface IDetailView {
    fun onGetDetail(model: DetailModel?)
}
