/*
 * Plain holder for one row of the received list, filled through setters and read through getters.
 * It is not Serializable, so unlike MeetingDetailModel it cannot go into an intent extra as it is.
 */
package com.normelia.module_special_session.model;

/**
 * A meeting received by this department (GetRecieveMeetingList), its content file and whether the department has registered.
 */
public class ReceiveMeetingModel {

    private String id;
    private String meetingName;
    private AttachesDTO contentAttach;
    /**
     * False until set; setIsReported and setReported both write this same flag.
     */
    private boolean isReported;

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

    public AttachesDTO getContentAttach() {
        return contentAttach;
    }

    public void setContentAttach(AttachesDTO contentAttach) {
        this.contentAttach = contentAttach;
    }

    public boolean isReported() {
        return isReported;
    }

    public void setIsReported(boolean isReported) {
        this.isReported = isReported;
    }

    public void setReported(boolean isReported) {
        this.isReported = isReported;
    }
}
