package com.normelia.module_supervise.params

/**
 * <pre>
 *    desc   : 退回的参数
 * </pre>
 */
data class ReturnParams(
    var supervisionId: String = "",
    var feedbackId: String = "",
    var organizer: String = "",
    var returnContent: String = ""

)
