/*
 * Holds a leader's user id and name plus a department id and name as plain accessor pairs with no
 * logic.
 */
package com.normelia.module_special_meeting.model;

/**
 * A leader of the department (GetDeptLeaders).
 */
public class LeaderModel {

    /**
     * Both ids are Integer, so they stay null until set, and unboxing a missing one throws
     * NullPointerException.
     */
    private Integer leaderUserId;
    private String leaderUserName;
    private Integer deptId;
    private String deptName;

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

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
