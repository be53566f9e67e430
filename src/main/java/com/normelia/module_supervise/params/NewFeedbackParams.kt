package com.normelia.module_supervise.params

/**
 * <pre>
 *    desc   : 新增督办反馈的参数
 * </pre>
 */
data class NewFeedbackParams(
    var supervisionId: String = "",
    var feedbackInformation: String = "",
    var attachIds: String = "" // 附件

)
