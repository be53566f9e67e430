package com.normelia.module_smart_meeting.model;

/**
 * The issues of a meeting (GetMeetingIssues). The presenter loads it but nothing reads its fields.
 */
public class MeetingIssueModel {
}
