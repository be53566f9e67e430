package com.normelia.module_signature.view

import com.normelia.module_signature.model.SealModel
import com.normelia.module_signature.model.SealNameModel

/**
 * View callback with two onGetSealNames overloads: a nullable SealModel or a nullable
 * SealNameModel list.
 */
interface IGetSealNamesView {

    fun onGetSealNames(model: SealModel?)

    fun onGetSealNames(list: List<SealNameModel>?)
}
