/*
 * addList gets raw JSON text for the implementer to parse; onLoadError carries no details.
 */
package com.ixlavel.module_wage.view

/**
 * The bonuses of a year, as the JSON text the service answers.
 */
interface IBonusListView {
    fun addList(data: String)

    fun onLoadError()
}
