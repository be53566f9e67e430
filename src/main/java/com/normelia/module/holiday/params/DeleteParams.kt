/*
 * Mutable data holder wrapping a single ids string.
 */
package com.normelia.module.holiday.params

data class DeleteParams (
     var ids: String
)
