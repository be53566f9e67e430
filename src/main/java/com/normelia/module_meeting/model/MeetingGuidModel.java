/*
 * Serializable holder of three string fields with plain getters and setters and no validation;
 * each field stays null until set, and being Serializable lets an instance be put into an Intent
 * extra or Bundle.
 */
package com.normelia.module_meeting.model;

import java.io.Serializable;

public class MeetingGuidModel implements Serializable {


    private String meetingNameId;
    private String meetingIdNum;
    private String meetingIdName;

    public String getMeetingNameId() {
        return meetingNameId;
    }

    public void setMeetingNameId(String meetingNameId) {
        this.meetingNameId = meetingNameId;
    }

    public String getMeetingIdNum() {
        return meetingIdNum;
    }

    public void setMeetingIdNum(String meetingIdNum) {
        this.meetingIdNum = meetingIdNum;
    }

    public String getMeetingIdName() {
        return meetingIdName;
    }

    public void setMeetingIdName(String meetingIdName) {
        this.meetingIdName = meetingIdName;
    }
}
