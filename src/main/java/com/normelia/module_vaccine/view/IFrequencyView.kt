/*
 * Callback interface for receiving a frequency list, which may be null.
 */
package com.normelia.module_vaccine.view

import com.normelia.module_vaccine.model.FrequencyModel

interface IFrequencyView {

    fun onGetFrequencyList(list: List<FrequencyModel>?)

}
