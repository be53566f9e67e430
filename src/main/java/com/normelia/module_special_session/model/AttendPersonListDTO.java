/*
 * Serializable bean for one registered person: department name and its pinyin, the person's name,
 * duty, contact and creation time as text, and attendType as an Integer.
 */
package com.normelia.module_special_session.model;

import java.io.Serializable;

/**
 * A person registered for a meeting (0 attends in person, otherwise stands in), with the pinyin of the department name for the search filter.
 */
public class AttendPersonListDTO implements Serializable {

    private String attendDeptName;
    private String pinYinName;
    private String attendUserName;
    /**
     * An Integer, so it is null until set. Comparing it with 0 by == unboxes it and throws
     * NullPointerException when null, while comparing two Integer objects by == tests identity
     * rather than value.
     */
    private Integer attendType;
    private String duty;
    private String attendContact;
    /**
     * Kept as text as given; nothing here parses it or orders by it.
     */
    private String createTime;

    public String getAttendDeptName() {
        return attendDeptName;
    }

    public void setAttendDeptName(String attendDeptName) {
        this.attendDeptName = attendDeptName;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public String getAttendUserName() {
        return attendUserName;
    }

    public void setAttendUserName(String attendUserName) {
        this.attendUserName = attendUserName;
    }

    public Integer getAttendType() {
        return attendType;
    }

    public void setAttendType(Integer attendType) {
        this.attendType = attendType;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getAttendContact() {
        return attendContact;
    }

    public void setAttendContact(String attendContact) {
        this.attendContact = attendContact;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
