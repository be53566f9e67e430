/*
 * Callback delivering personnel chart data as a nullable string alongside a jsCallback string.
 */
package com.normelia.module_hr.view

interface IStatisticsView {
    fun onGetPersonnelStatisticsChart(data: String?, jsCallback: String)
}
