/*
 * Callback that hands the implementing view a nullable list of SealNameModel entries.
 */
package com.normelia.module_hospital_seal.view

import com.normelia.module_hospital_seal.model.SealNameModel

interface IGetSealNamesView {
    fun onGetSealNames(list: List<SealNameModel>?)
}
