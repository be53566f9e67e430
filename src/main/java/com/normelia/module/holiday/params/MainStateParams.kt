/*
 * Mutable data holder for an id, an integer state and advice that defaults to null.
 */
package com.normelia.module.holiday.params

data class MainStateParams (

     var id: String,
     var state: Int,
     var advice: String? = null

)
