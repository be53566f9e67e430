/*
 * Serializable bean for one meeting notice: identifiers, name, start and end as strings, an
 * address, a note, attendee names, attached files and three reply fields. The two lists start
 * empty rather than null, and ArrayList and the nested FileVOListDTO are both Serializable, so the
 * whole object can be serialized with its files.
 */
package com.normelia.module_meeting.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One notice of a meeting's detail (/api/meeting/detail), with the reply state of the current user; passed between screens as a Serializable argument.
 */
public class MeetingDetailModel implements Serializable {

    /**
     * Identifiers are strings, so they are compared with equals rather than numerically.
     */
    private String meetingGuid;
    private String meetingNameId;
    private String meetingName;
    private String startTime;
    private String endTime;
    private String meetingAddress;
    private String note;
    /**
     * Starts as an empty ArrayList, so reading it on a fresh object never gives null. The setter
     * stores its argument as is, so passing null leaves the field null.
     */
    private List<String> meetingUserName = new ArrayList<>();
    /**
     * Same as the name list: empty by default, but the setter stores whatever it is given, null
     * included.
     */
    private List<FileVOListDTO> fileVOList = new ArrayList<>();
    /**
     * handle and joinModeEarly are boxed Booleans, so each can be true, false or null. Unboxing a
     * null one, for example in an if condition, throws NullPointerException.
     */
    private Boolean handle;
    private Boolean joinModeEarly;
    /**
     * Free text rather than an enum; no values are checked here.
     */
    private String joinMode;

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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getMeetingUserName() {
        return meetingUserName;
    }

    public void setMeetingUserName(List<String> meetingUserName) {
        this.meetingUserName = meetingUserName;
    }

    public List<FileVOListDTO> getFileVOList() {
        return fileVOList;
    }

    public void setFileVOList(List<FileVOListDTO> fileVOList) {
        this.fileVOList = fileVOList;
    }

    public Boolean getHandle() {
        return handle;
    }

    public void setHandle(Boolean handle) {
        this.handle = handle;
    }

    public Boolean getJoinModeEarly() {
        return joinModeEarly;
    }

    public void setJoinModeEarly(Boolean joinModeEarly) {
        this.joinModeEarly = joinModeEarly;
    }

    public String getJoinMode() {
        return joinMode;
    }

    public void setJoinMode(String joinMode) {
        this.joinMode = joinMode;
    }

    /**
     * One attached file: a display name and a url string, neither checked here. It is Serializable
     * so that the enclosing list can be serialized.
     */
    public static class FileVOListDTO implements Serializable {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
