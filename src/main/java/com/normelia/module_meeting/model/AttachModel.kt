package com.normelia.module_meeting.model

/**
 * 附件模型
 */
data class AttachModel (
        var id: String = "",
        var name: String = "",
        var path: String = "",
        var url: String = "",
        var isPhoto: Boolean = true
)
