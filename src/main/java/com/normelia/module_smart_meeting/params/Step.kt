/*
 * Serializable record of one step. The user fields default to null, and the other fields default
 * to empty or zero.
 */
package com.normelia.module_smart_meeting.params

import java.io.Serializable

data class Step(
    var stepId: String = "",
    var stepName: String = "",
    var userId: Int? = null,
    var userName: String? = null,
    var disOrder: Int = 0
) : Serializable
