/*
 * Plain holder pairing a department id with its display name; the setters store values without
 * checks and both fields start null.
 */
package com.normelia.module_vaccine.model;

/**
 * A department to search in (/api/NAT/GetDeptList).
 */
public class DeptNameModel {

    private Integer deptId;
    private String deptName;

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
