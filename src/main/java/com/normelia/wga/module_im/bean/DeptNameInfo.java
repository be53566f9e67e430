/*
 * Holds one department's numeric id and name. An unset id reads as 0 and an unset name reads as
 * null.
 */
package com.normelia.wga.module_im.bean;

/**
 * 部门导航中的一级部门
 */
public class DeptNameInfo {
    private int deptId;
    private String deptName;

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
