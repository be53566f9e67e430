/*
 * Plain data holder for one account: getters and setters over five fields with no checks, so the
 * strings may be null and userId is 0 when unset.
 */
package com.normelia.module.common.entity;

/**
 * An account the signed-in user may switch to (temporary login).
 */
public class AccountModel {

    /**
     * Numeric id, held apart from the string userGuid; neither is derived from the other here.
     */
    private int userId;
    private String userGuid;
    private String name;
    private String deptName;
    private String officeName;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

}
