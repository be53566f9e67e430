/*
 * Mutable data holder pairing an id with a boolean agree flag.
 */
package com.normelia.module.holiday.params

data class LeaderApproveParams (
     var id: String,
     var isAgree: Boolean,
)
