package com.normelia.module.complaint.enums

/**
 * 苏州版收文分为：已收文和待收文
 */
enum class SuzhouDocReceiveType {
    /**
     * No codes are attached. The ordinals are 0 for received and 1 for pending, in declaration
     * order.
     */
    HAVE_RECEIVE, //已收文（公文）
    PENDING_RECEIVE//待收文（公文）
}
