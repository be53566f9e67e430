/*
 * A meeting's full detail as a mutable bean: text for name, time, place, sender and end time, an
 * Integer state, three boolean flags, and lists of invited departments, attachments and registered
 * persons. The unqualified AttachesDTO and AttendDeptsDTO resolve to this package's types, the
 * same ones its other beans use. Nothing is computed or validated, so each getter returns exactly
 * what its setter last stored.
 */
package com.normelia.module_special_meeting.model;

import java.util.List;

/**
 * The detail of a meeting (GetMeetingDetail): name, time, place, sender, deadline, state, invited departments, attachments and this department's registered persons.
 */
public class MeetingDetailModel {

    private String id;
    private String meetingName;
    private String meetingTime;
    private String meetingAddress;
    private String sendDeptName;
    /**
     * Kept as text as given; nothing here compares it with meetingTime or the current time.
     */
    private String endTime;
    /**
     * An Integer with no constants defined here. Null means unset, and unboxing it to int then
     * throws NullPointerException.
     */
    private Integer meetingState;
    /**
     * The three flags are primitive boolean, so absent values read false. Each flag has both
     * setIsX and setX writing the same field, one matching the field name and one matching the
     * JavaBeans property taken from isX().
     */
    private boolean isDelete;
    private boolean isFocusOnTheCar;
    private boolean isReportToMainleaders;
    /**
     * All three lists start null rather than empty.
     */
    private List<AttendDeptsDTO> attendDepts;
    private List<AttachesDTO> attaches;
    private List<AttendPersonListDTO> currentReportList;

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

    public String getSendDeptName() {
        return sendDeptName;
    }

    public void setSendDeptName(String sendDeptName) {
        this.sendDeptName = sendDeptName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getMeetingState() {
        return meetingState;
    }

    public void setMeetingState(Integer meetingState) {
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

    public boolean isFocusOnTheCar() {
        return isFocusOnTheCar;
    }

    public void setIsFocusOnTheCar(boolean isFocusOnTheCar) {
        this.isFocusOnTheCar = isFocusOnTheCar;
    }

    public void setFocusOnTheCar(boolean isFocusOnTheCar) {
        this.isFocusOnTheCar = isFocusOnTheCar;
    }

    public boolean isReportToMainleaders() {
        return isReportToMainleaders;
    }

    public void setIsReportToMainleaders(boolean isReportToMainleaders) {
        this.isReportToMainleaders = isReportToMainleaders;
    }

    public void setReportToMainleaders(boolean isReportToMainleaders) {
        this.isReportToMainleaders = isReportToMainleaders;
    }

    public List<AttendDeptsDTO> getAttendDepts() {
        return attendDepts;
    }

    public void setAttendDepts(List<AttendDeptsDTO> attendDepts) {
        this.attendDepts = attendDepts;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this model.
     */
    public List<AttachesDTO> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<AttachesDTO> attaches) {
        this.attaches = attaches;
    }

    public List<AttendPersonListDTO> getCurrentReportList() {
        return currentReportList;
    }

    public void setCurrentReportList(List<AttendPersonListDTO> currentReportList) {
        this.currentReportList = currentReportList;
    }
}
