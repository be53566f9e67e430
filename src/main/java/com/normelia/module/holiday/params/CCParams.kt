/*
 * Immutable data holder bundling an id, a type code and a userIds string.
 */
package com.normelia.module.holiday.params

data class CCParams(val id: String, val typeCode: String, val userIds: String)
