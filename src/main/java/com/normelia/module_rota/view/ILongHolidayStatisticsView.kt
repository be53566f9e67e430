/*
 * Interface with no members, so implementing it imposes no obligations.
 */
package com.normelia.module_rota.view

interface ILongHolidayStatisticsView {

}
