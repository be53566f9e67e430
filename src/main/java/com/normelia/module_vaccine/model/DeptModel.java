/*
 * Plain holder with a getter and setter per field and no checks, so every value starts null until
 * set and is kept exactly as given.
 */
package com.normelia.module_vaccine.model;

/**
 * A department row of the sampling statistics: its count and share.
 */
public class DeptModel {

    private String deptName;
    /**
     * The count is kept as text, so any sum or sort over rows needs parsing first.
     */
    private String num;
    private String numPercent;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNumPercent() {
        return numPercent;
    }

    public void setNumPercent(String numPercent) {
        this.numPercent = numPercent;
    }
}
