/*
 * One received meeting as a mutable bean: text for name, time, place, sender and end time, a
 * single content attachment, and three boolean flags. Every field is a String, a primitive or a
 * Serializable AttachesDTO, so Java serialization can write the whole object graph.
 */
package com.normelia.module_special_meeting.model;

import java.io.Serializable;

/**
 * A meeting received by this department (GetRecieveMeetingList), its content file and whether the department has registered; passed to the apply screen as a Serializable extra.
 */
public class ReceiveMeetingModel implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Changing the
     * fields changes it, and a stream written before the change then fails to read with
     * InvalidClassException.
     */
    private String id;
    private String meetingName;
    private String meetingTime;
    private String meetingAddress;
    private String sendDeptName;
    private String endTime;
    /**
     * A single object, not a list, and null until set. Callers have to check it before reading its
     * fields.
     */
    private AttachesDTO contentAttach;
    /**
     * Primitive boolean, so an absent value reads false.
     */
    private boolean isReported;
    private boolean isReportToMainleaders;
    private boolean isFocusOnTheCar;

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

    public AttachesDTO getContentAttach() {
        return contentAttach;
    }

    public void setContentAttach(AttachesDTO contentAttach) {
        this.contentAttach = contentAttach;
    }

    public boolean isReported() {
        return isReported;
    }

    /**
     * setIsReported and setReported both write isReported, and the same pair exists for the other
     * two flags.
     */
    public void setIsReported(boolean isReported) {
        this.isReported = isReported;
    }

    public void setReported(boolean isReported) {
        this.isReported = isReported;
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

    public boolean isFocusOnTheCar() {
        return isFocusOnTheCar;
    }

    public void setIsFocusOnTheCar(boolean isFocusOnTheCar) {
        this.isFocusOnTheCar = isFocusOnTheCar;
    }

    public void setFocusOnTheCar(boolean isFocusOnTheCar) {
        this.isFocusOnTheCar = isFocusOnTheCar;
    }
}
