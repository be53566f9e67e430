/*
 * Mutable data holder pairing an id with a nowStepId string.
 */
package com.normelia.module.holiday.params

data class SpecialBackParams(

     var id:String,
     var nowStepId:String
)
