/*
 * Holds one unit name with two lists of department ids and names, filled through setters. The
 * getters return the stored lists themselves, not copies, so a caller that changes a returned list
 * changes the bean.
 */
package com.normelia.wga.module_im.bean;

import java.util.List;

/**
 * 用户在一个单位中的部门：单位名称及各级部门的 id 与名称
 */
public class DeptNameBean {
    private String companyName;
    private List<Integer> deptIds;
    private List<String> deptNames;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<Integer> getDeptIds() {
        return deptIds;
    }

    public void setDeptIds(List<Integer> deptIds) {
        this.deptIds = deptIds;
    }

    public List<String> getDeptNames() {
        return deptNames;
    }

    public void setDeptNames(List<String> deptNames) {
        this.deptNames = deptNames;
    }
}
