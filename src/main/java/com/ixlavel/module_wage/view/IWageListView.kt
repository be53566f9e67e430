/*
 * addList hands over raw JSON to parse; onLoadError carries no reason.
 */
package com.ixlavel.module_wage.view

/**
 * The pay slips of a year, as the JSON text the service answers.
 */
interface IWageListView {
    fun addList(data: String)

    fun onLoadError()
}
