/*
 * Mutable per-department summary row holding a department name, Integer total, qualified and
 * not-qualified counts, and a rate the caller has already formatted; values pass through the
 * getters and setters unchanged.
 */
package com.normelia.module_vaccine.model;

public class QueryStatisticsModel {

    private String deptName; //部门名称
    private Integer total; //总数
    private Integer qualifiedNum; //合格数
    private Integer noQualifiedNum; //否数
    /**
     * The rate is a String set by the caller and is not computed from the counts, which stay null
     * until they are set.
     */
    private String qualifiedPercent; //合格率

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

    public Integer getNoQualifiedNum() {
        return noQualifiedNum;
    }

    public void setNoQualifiedNum(Integer noQualifiedNum) {
        this.noQualifiedNum = noQualifiedNum;
    }

    public String getQualifiedPercent() {
        return qualifiedPercent;
    }

    public void setQualifiedPercent(String qualifiedPercent) {
        this.qualifiedPercent = qualifiedPercent;
    }
}
