/*
 * Plain bean of four String fields, each with one getter and one setter and no logic, so every
 * field stays null until its setter runs.
 */
package com.normelia.module_smart_meeting.model;

/**
 * A meeting open for registration (GetUsableMeetingList).
 */
public class MeetingListModel {

    private String id;
    private String meetingName;
    /**
     * Kept as text exactly as received; nothing here parses the time or checks its format.
     */
    private String meetingTime;
    private String meetingAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getMeetingTime() {
        return meetingTime;
    }

    public void setMeetingTime(String meetingTime) {
        this.meetingTime = meetingTime;
    }

    public String getMeetingAddress() {
        return meetingAddress;
    }

    public void setMeetingAddress(String meetingAddress) {
        this.meetingAddress = meetingAddress;
    }
}
