/*
 * Callback interface for receiving a list of query statistics, which may be null.
 */
package com.normelia.module_vaccine.view

import com.normelia.module_vaccine.model.QueryStatisticsModel

interface IQueryStatisticsView {

    fun onGetStatistics(t: List<QueryStatisticsModel>?)

}
