/*
 * Plain holder for one row of the sent list. The attending departments come as one ready string
 * rather than a list, and publishTime stays the text it was set to; nothing here parses or splits
 * either.
 */
package com.normelia.module_special_session.model;

/**
 * A meeting sent by this department (GetSendMeetingList).
 */
public class SendMeetingModel {

    private String id;
    private String meetingName;
    private String attendDeptNames;
    private String publishTime;
    /**
     * 0 until set; this class does not interpret the values.
     */
    private int meetingState;
    /**
     * isDelete() reads it; setIsDelete and setDelete are two names for the same write.
     */
    private boolean isDelete;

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

    public String getAttendDeptNames() {
        return attendDeptNames;
    }

    public void setAttendDeptNames(String attendDeptNames) {
        this.attendDeptNames = attendDeptNames;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getMeetingState() {
        return meetingState;
    }

    public void setMeetingState(int meetingState) {
        this.meetingState = meetingState;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
