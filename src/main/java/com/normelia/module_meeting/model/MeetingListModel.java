/*
 * Holds one meeting entry as plain getter and setter pairs with no logic or checks, so every value
 * is stored and returned exactly as given. Times and the address stay strings, so any parsing or
 * formatting happens in the code that reads them.
 */
package com.normelia.module_meeting.model;

/**
 * One meeting of the list (/api/meeting/isMainVO).
 */
public class MeetingListModel {

    /**
     * No guid, name or time field is checked for null or blank.
     */
    private String meetingGuid;
    private String meetingNameId;
    private String meetingName;
    private String startTime;
    private String endTime;
    private String meetingAddress;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean isCreateBy;
    /**
     * Boxed rather than int, so it stays null when never set; unboxing a null here, for example by
     * assigning it to an int, throws NullPointerException.
     */
    private Integer noticeNum;

    public String getMeetingGuid() {
        return meetingGuid;
    }

    public void setMeetingGuid(String meetingGuid) {
        this.meetingGuid = meetingGuid;
    }

    public String getMeetingNameId() {
        return meetingNameId;
    }

    public void setMeetingNameId(String meetingNameId) {
        this.meetingNameId = meetingNameId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMeetingAddress() {
        return meetingAddress;
    }

    public void setMeetingAddress(String meetingAddress) {
        this.meetingAddress = meetingAddress;
    }

    public boolean isCreateBy() {
        return isCreateBy;
    }

    public void setIsCreateBy(boolean isCreateBy) {
        this.isCreateBy = isCreateBy;
    }

    public Integer getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(Integer noticeNum) {
        this.noticeNum = noticeNum;
    }
}
