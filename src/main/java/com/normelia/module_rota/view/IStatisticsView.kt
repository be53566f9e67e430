/*
 * Callback delivering a nullable StatisticsModel to the implementing view.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.StatisticsModel

interface IStatisticsView {
    fun onGetStatistics(model: StatisticsModel?)
}
