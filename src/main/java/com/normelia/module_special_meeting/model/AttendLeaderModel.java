/*
 * Carries one leader's attendance entry (user, department, attendance type, leave reason, remark
 * and two focus flags) as a mutable bean mapped to JSON by fastjson. The ids and type are boxed
 * Integers and may be null, while the two flags are primitive booleans and default to false.
 */
package com.normelia.module_special_meeting.model;

import com.alibaba.fastjson.annotation.JSONField;

public class AttendLeaderModel {
    private Integer leaderUserId;
    private String leaderUserName ;
    private Integer attendDeptId;
    private String attendDeptName ;
    /**
     * The explicit null is the same as the default; callers must test it before unboxing to int.
     */
    private Integer attendType = null;
    private String leaveReason;
    private String remark;
    /**
     * Fixes the JSON key as isFocusOnGo; from the accessors isFocusOnGo and setFocusOnGo alone,
     * fastjson would derive the property name focusOnGo.
     */
    @JSONField(name = "isFocusOnGo")
    private boolean isFocusOnGo ;
    /**
     * Same key fix for the back flag, keeping isFocusOnBack as the JSON name.
     */
    @JSONField(name = "isFocusOnBack")
    private boolean isFocusOnBack;

    public Integer getLeaderUserId() {
        return leaderUserId;
    }

    public void setLeaderUserId(Integer leaderUserId) {
        this.leaderUserId = leaderUserId;
    }

    public String getLeaderUserName() {
        return leaderUserName;
    }

    public void setLeaderUserName(String leaderUserName) {
        this.leaderUserName = leaderUserName;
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

    public Integer getAttendType() {
        return attendType;
    }

    public void setAttendType(Integer attendType) {
        this.attendType = attendType;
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
}
