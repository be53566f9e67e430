/*
 * Plain holder for one ranking row; the counts are Integer and start null, so unboxing an unset
 * value into an int throws NullPointerException.
 */
package com.normelia.module_vaccine.model;

/**
 * A department row of the qualified ranking: total persons, qualified persons and the rate.
 */
public class DeptOrderModel {

    private String deptName;
    private Integer total;
    private Integer qualifiedNum;
    /**
     * The rate is held as ready text and is not worked out from total and qualifiedNum here, so it
     * can disagree with them if they are set apart.
     */
    private String qualifiedPercent;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getQualifiedNum() {
        return qualifiedNum;
    }

    public void setQualifiedNum(Integer qualifiedNum) {
        this.qualifiedNum = qualifiedNum;
    }

    public String getQualifiedPercent() {
        return qualifiedPercent;
    }

    public void setQualifiedPercent(String qualifiedPercent) {
        this.qualifiedPercent = qualifiedPercent;
    }
}
