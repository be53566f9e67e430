/*
 * Mutable data holder pairing a leave id with a free-text reason.
 */
package com.normelia.module.holiday.params

data class CancelParams (
     var leaveId: String,
     var reason: String
)
