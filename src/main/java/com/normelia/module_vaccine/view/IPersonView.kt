/*
 * Callback interface with two methods: one receives person statistics and the other receives a
 * paged person list. Either value may be null.
 */
package com.normelia.module_vaccine.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_vaccine.model.PersonListStatisticsModel
import com.normelia.module_vaccine.model.PersonModel

interface IPersonView {

    fun onGetPersonStatistics(t: PersonListStatisticsModel?)

    fun onGetPersonList(data: ListModel<PersonModel>?)
}
