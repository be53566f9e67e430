/*
 * Callback interface for receiving a statistics model, or a notice that permission is missing.
 */
package com.normelia.module_vaccine.view

import com.normelia.module_vaccine.model.StatisticsModel

interface IStatisticsView {

    fun onGetStatistics(model: StatisticsModel?)

    fun onNoPermission()
}
