/*
 * Mutable holder for one meetingId string, read and written through its accessors.
 */
package com.normelia.module_zhj.params;

public class MeetingParam {
    String meetingId;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }
}
