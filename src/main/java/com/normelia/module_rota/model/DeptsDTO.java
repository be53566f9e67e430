/*
 * Plain holder for one department entry of the reporting statistics; it has no logic, and every
 * setter stores its argument unchanged.
 */
package com.normelia.module_rota.model;

/**
 * A department of the reporting statistics and whether it has reported.
 */
public class DeptsDTO {
    private Integer deptId;
    private String deptName;
    /**
     * Boxed, so it stays null when never set, and a caller that unboxes it into a boolean gets a
     * NullPointerException instead of false.
     */
    private Boolean isReported;
    private int disorder;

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

    public Boolean getIsReported() {
        return isReported;
    }

    public void setIsReported(Boolean isReported) {
        this.isReported = isReported;
    }

    public int getDisorder() {
        return disorder;
    }

    public void setDisorder(int disorder) {
        this.disorder = disorder;
    }
}
