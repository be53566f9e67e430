/*
 * onSuccess hands over raw JSON to parse; onError carries no reason.
 */
package com.ixlavel.module_wage.view

/**
 * A pay slip's or bonus's detail, as the JSON text the service answers.
 */
interface IWageDetailView {
    fun onSuccess(data: String)

    fun onError()
}
