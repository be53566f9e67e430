package com.normelia.module_zhj.view

import com.normelia.module_zhj.model.Meeting

/**
 * Callbacks for meeting actions. isDirector and meeting are nullable, so implementations must
 * handle a missing value.
 */
interface IMeetingView {
    /** 检查当前用户是否为会主角色
     * @param isDirector 是否为会议主持人
     */
    fun onCheckIsDirector(isDirector: Boolean?);
    /** 开始议题
     */
    fun onStartIssue();
    /** 获取最新的会议信息
     * @param meeting 最新的会议信息
     */
    fun onGetLatestMeeting(meeting: Meeting?);
    /** 跟随议题成功
     */
    fun onFollowIssue();
    /** 取消跟随议题成功
     */
    fun onCancelFollowIssue();
}
