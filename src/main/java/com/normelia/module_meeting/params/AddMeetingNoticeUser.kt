/*
 * Recipient ids and names plus notice time and type, all required.
 */
package com.normelia.module_meeting.params

data class AddMeetingNoticeUser (
        var meetingUserId: List<String>, //通知人的id
        var meetingUserName: List<String>, //通知人的name
        var noticeTime: String, //通知的时间
        var noticeType: String //通知类型
)
