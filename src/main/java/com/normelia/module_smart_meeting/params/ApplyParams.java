/*
 * Carries a set of issue application fields, together with a list of Step entries, as a plain
 * serializable bean. Each field is read and written only through its own getter and setter pair.
 * There is no validation, defaulting or derived value, so every field, the list included, is null
 * until its setter is called.
 */
package com.normelia.module_smart_meeting.params;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the serialization runtime derives
 * the id from the class structure. Adding, removing or retyping a field changes that id, and
 * previously serialized instances can then no longer be read. Serializing an instance also writes
 * the steps list, so its elements must be serializable as well, or writing fails with
 * NotSerializableException.
 */
public class ApplyParams implements Serializable {
    /**
     * Ordered list of Step entries; this class never creates it, so it stays null until setSteps
     * is called.
     */
    private List<Step> steps;

    /**
     * Kept as a String, while the department and user ids below are Integer, so callers must not
     * assume a numeric issue id.
     */
    private String id;//议题id
    private Integer deptId;//所属部门id
    private String deptName;//所属部门名称
    private String issueName;//议案名称
    private String reportingDeptName;//汇报部门
    private String reportingUserName; //汇报人
    private String reportingUserDuty; //汇报人职务
    /**
     * Boxed Integer fields such as this one, issueTotalTime, deptId, submitUserId and nextAppId
     * are null until set. Unboxing them into an int without a null check throws
     * NullPointerException.
     */
    private Integer reportingTime;//汇报时间
    private Integer issueTotalTime;//议题时长
    private String recommendedAttendDeptNames;//建议列席部门
    private String recommendedVisitDeptNames;//建议旁听部门
    private String remark;//备注
    /**
     * Flags here and in isClassified, isMaterialCompleted and isNeedMediaReports are free Strings.
     * This class enforces no accepted values, so their meaning is fixed only by the code that
     * fills and reads them.
     */
    private String isUnified;//是否统一
    private String financeOpinion;//财务部意见
    private String isClassified;//是否分开表决
    private String isMaterialCompleted; //汇报材料是否齐全
    private String hrOpinion;//人事意见
    private String justice;//法务部审核意见
    private String isNeedMediaReports;//是否需要媒体进行报道
    /**
     * A page count held as a String, so it is neither parsed nor range-checked here; callers
     * needing a number must parse it and handle non-numeric text.
     */
    private String materialTotalPages;//议题材料总页数
    private Integer submitUserId; // 提交者id
    private String submitUserName; // 提交者姓名
    private String managerName; // 部门所属分管领导
    private String telephone; // 分管领导联系方式
    /**
     * Stored as text with no format applied, so any date parsing or ordering is left to callers.
     */
    private String submitTime; // 提交时间
    private Integer nextAppId; // 下一级审批人id
    private String nextAppName; // 下一级审批人的名字
    /**
     * Each of these three attachment fields packs several ids into one String, so splitting and
     * joining them happens outside this class with whatever separator its callers share.
     */
    private String materialAttacheIds; // 议题材料附件id集合
    private String reportingAttachIds; // 汇报材料附件id集合
    private String reviewAttachIds; // 审核材料附件id集合


    public List<Step> getSteps() {
        return steps;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list, or to
     * the one returned by getSteps, show through this object.
     */
    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIssueName() {
        return issueName;
    }

    public void setIssueName(String issueName) {
        this.issueName = issueName;
    }

    public String getReportingDeptName() {
        return reportingDeptName;
    }

    public void setReportingDeptName(String reportingDeptName) {
        this.reportingDeptName = reportingDeptName;
    }

    public String getReportingUserName() {
        return reportingUserName;
    }

    public void setReportingUserName(String reportingUserName) {
        this.reportingUserName = reportingUserName;
    }

    public String getReportingUserDuty() {
        return reportingUserDuty;
    }

    public void setReportingUserDuty(String reportingUserDuty) {
        this.reportingUserDuty = reportingUserDuty;
    }

    public Integer getReportingTime() {
        return reportingTime;
    }

    public void setReportingTime(Integer reportingTime) {
        this.reportingTime = reportingTime;
    }

    public Integer getIssueTotalTime() {
        return issueTotalTime;
    }

    public void setIssueTotalTime(Integer issueTotalTime) {
        this.issueTotalTime = issueTotalTime;
    }

    public String getRecommendedAttendDeptNames() {
        return recommendedAttendDeptNames;
    }

    public void setRecommendedAttendDeptNames(String recommendedAttendDeptNames) {
        this.recommendedAttendDeptNames = recommendedAttendDeptNames;
    }

    public String getRecommendedVisitDeptNames() {
        return recommendedVisitDeptNames;
    }

    public void setRecommendedVisitDeptNames(String recommendedVisitDeptNames) {
        this.recommendedVisitDeptNames = recommendedVisitDeptNames;
    }

    public String getIsUnified() {
        return isUnified;
    }

    public void setIsUnified(String isUnified) {
        this.isUnified = isUnified;
    }

    public String getFinanceOpinion() {
        return financeOpinion;
    }

    public void setFinanceOpinion(String financeOpinion) {
        this.financeOpinion = financeOpinion;
    }

    public String getIsClassified() {
        return isClassified;
    }

    public void setIsClassified(String isClassified) {
        this.isClassified = isClassified;
    }

    public String getIsMaterialCompleted() {
        return isMaterialCompleted;
    }

    public void setIsMaterialCompleted(String isMaterialCompleted) {
        this.isMaterialCompleted = isMaterialCompleted;
    }

    public String getHrOpinion() {
        return hrOpinion;
    }

    public void setHrOpinion(String hrOpinion) {
        this.hrOpinion = hrOpinion;
    }

    public String getJustice() {
        return justice;
    }

    public void setJustice(String justice) {
        this.justice = justice;
    }

    public String getIsNeedMediaReports() {
        return isNeedMediaReports;
    }

    public void setIsNeedMediaReports(String isNeedMediaReports) {
        this.isNeedMediaReports = isNeedMediaReports;
    }

    public String getMaterialTotalPages() {
        return materialTotalPages;
    }

    public void setMaterialTotalPages(String materialTotalPages) {
        this.materialTotalPages = materialTotalPages;
    }

    public Integer getSubmitUserId() {
        return submitUserId;
    }

    public void setSubmitUserId(Integer submitUserId) {
        this.submitUserId = submitUserId;
    }

    public String getSubmitUserName() {
        return submitUserName;
    }

    public void setSubmitUserName(String submitUserName) {
        this.submitUserName = submitUserName;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public Integer getNextAppId() {
        return nextAppId;
    }

    public void setNextAppId(Integer nextAppId) {
        this.nextAppId = nextAppId;
    }

    public String getNextAppName() {
        return nextAppName;
    }

    public void setNextAppName(String nextAppName) {
        this.nextAppName = nextAppName;
    }

    public String getMaterialAttacheIds() {
        return materialAttacheIds;
    }

    public void setMaterialAttacheIds(String materialAttacheIds) {
        this.materialAttacheIds = materialAttacheIds;
    }

    public String getReportingAttachIds() {
        return reportingAttachIds;
    }

    public void setReportingAttachIds(String reportingAttachIds) {
        this.reportingAttachIds = reportingAttachIds;
    }

    public String getReviewAttachIds() {
        return reviewAttachIds;
    }

    public void setReviewAttachIds(String reviewAttachIds) {
        this.reviewAttachIds = reviewAttachIds;
    }
}
