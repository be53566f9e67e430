/*
 * Serializable submission holding the current step and its handler, an opinion and a state. The
 * steps list holds Step objects, which are also Serializable, so the whole object can be
 * serialized.
 */
package com.normelia.module_smart_meeting.params

import java.io.Serializable

data class SubmitParams(
    var id: String = "",
    var nowApp: Int = 0,
    var nowAppName: String = "",
    var nowStepId: String = "",
    var nowStepName: String = "",
    var opinion: String = "",
    var state: Int = 0,
    var steps: MutableList<Step> = mutableListOf()
) : Serializable
