/*
 * Mutable data holder pairing a leaveIds string with a userGuid string.
 */
package com.normelia.module.holiday.params

data class AgreeAllParams (
     var leaveIds: String,
     var userGuid: String

)
