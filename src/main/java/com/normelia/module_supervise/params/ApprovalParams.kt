package com.normelia.module_supervise.params

/**
 * <Pre>
 *     批示、转发 实体类
 * </Pre>
 */

data class ApprovalParams(
    /**
     * 本条督查Id
     */
    var id: String,
    /**
     * 督查Id
     */
    var supervisionId: String,
    /**
     * 处理意见，回复内容
     */
    var approvalContent: String? = null,

    /**
     * 处理/转发/回复 人
     */
    var person: String? = null,

    /**
     * 批示内容
     *
     */
    var instructionsContent: String? = null,


    )
