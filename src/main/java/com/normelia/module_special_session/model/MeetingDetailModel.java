/*
 * Carries one meeting's detail between screens as plain fields with getters and setters, and does
 * no work of its own. Since it is Serializable, writing it also writes the three lists and their
 * elements. The list objects and AttendDeptsDTO, AttachesDTO and AttendPersonListDTO must
 * therefore be serializable too, or writing the extra fails.
 */
package com.normelia.module_special_session.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The detail of a meeting (GetMeetingDetail): name, sender, deadline, state, invited departments, attachments and this department's registered persons; passed on as a Serializable extra.
 */
public class MeetingDetailModel implements Serializable {

    private String id;
    private String meetingName;
    private String sendDeptName;
    private String endTime;
    /**
     * Stays 0 until set; this class does not interpret the int values.
     */
    private int meetingState;
    /**
     * Read through isDelete(); setIsDelete and setDelete both write this same flag, so either name
     * works.
     */
    private boolean isDelete;
    private List<AttendDeptsDTO> attendDepts;
    /**
     * The only list that starts non-null: a new object gives an empty attachment list, while
     * attendDepts and currentReportList stay null until set. Calling setAttaches(null) brings the
     * null case back.
     */
    private List<AttachesDTO> attaches = new ArrayList<>();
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

    public List<AttendDeptsDTO> getAttendDepts() {
        return attendDepts;
    }

    public void setAttendDepts(List<AttendDeptsDTO> attendDepts) {
        this.attendDepts = attendDepts;
    }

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
