/*
 * Callback handing the view a possibly null list of seal names.
 */
package com.normelia.module_seal.view

import com.normelia.module_seal.model.SealNameModel

interface IGetSealNamesView {
    fun onGetSealNames(list: List<SealNameModel>?)
}
