/*
 * Describes one attendee entry with user, department, contact, leave and attendance details, plus
 * flags that can be toggled. It is a Serializable bean with no logic beyond accessors. The
 * fastjson annotations fix the JSON keys of two of its boolean flags.
 */
package com.normelia.module_smart_meeting.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PersonModel implements Serializable {
    private String id;
    private String attendUserName;
    private String duty;
    private Integer attendUserId;
    private Integer attendDeptId;
    private String attendDeptName;
    private String attendContact;
    /**
     * isChecked is a primitive boolean, so it is false until set and can never be null, unlike the
     * Integer fields.
     */
    private boolean isChecked;
    private String leaveReason;
    private String remark;
    /**
     * The explicit null matches the default for an Integer field; attendType stays null until set,
     * and its codes are not interpreted here.
     */
    private Integer attendType = null;
    /**
     * Pins the JSON key to isFocusOnGo; by JavaBeans naming, the accessors isFocusOnGo and
     * setFocusOnGo alone describe a property called focusOnGo.
     */
    @JSONField(name = "isFocusOnGo")
    private boolean isFocusOnGo;
    /**
     * Applies the same pinning to isFocusOnBack, whose accessors alone describe a property called
     * focusOnBack.
     */
    @JSONField(name = "isFocusOnBack")
    private boolean isFocusOnBack;

    public Integer getAttendUserId() {
        return attendUserId;
    }

    public void setAttendUserId(Integer attendUserId) {
        this.attendUserId = attendUserId;
    }

    public Integer getAttendDeptId() {
        return attendDeptId;
    }

    public void setAttendDeptId(Integer attendDeptId) {
        this.attendDeptId = attendDeptId;
    }

    public String getAttendDeptName() {
        return attendDeptName;
    }

    public void setAttendDeptName(String attendDeptName) {
        this.attendDeptName = attendDeptName;
    }

    /**
     * isChecked has no annotation, so its property name comes from isChecked and setChecked, which
     * by bean naming is checked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isFocusOnGo() {
        return isFocusOnGo;
    }

    public void setFocusOnGo(boolean focusOnGo) {
        isFocusOnGo = focusOnGo;
    }

    public boolean isFocusOnBack() {
        return isFocusOnBack;
    }

    public void setFocusOnBack(boolean focusOnBack) {
        isFocusOnBack = focusOnBack;
    }

    public Integer getAttendType() {
        return attendType;
    }

    public void setAttendType(Integer attendType) {
        this.attendType = attendType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttendUserName() {
        return attendUserName;
    }

    public void setAttendUserName(String attendUserName) {
        this.attendUserName = attendUserName;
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
}
