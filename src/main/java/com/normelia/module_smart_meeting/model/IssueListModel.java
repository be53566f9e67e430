/*
 * Plain data holder for one row of an issue listing. It has private fields with matching getters
 * and setters and no other logic, so every value is exactly what was last set, or null if never
 * set.
 */
package com.normelia.module_smart_meeting.model;

public class IssueListModel {
    private String id;
    private String issueName;
    private String reportingDeptName;
    private String recommendedAttendDeptNames;
    private String recommendedVisitDeptNames;
    /**
     * These are Integer rather than int, so an absent total or reporting time stays null instead
     * of defaulting to 0; callers that unbox them must check for null first.
     */
    private Integer issueTotalTime;
    private Integer reportingTime;
    private String submitTime;
    private String managerName;
    /**
     * state is kept as a raw Integer code; nothing in this class interprets its values.
     */
    private Integer state;
    /**
     * The three flags are Boolean objects, so each can be true, false or null, and an if test on a
     * null one throws NullPointerException on unboxing.
     */
    private Boolean isSpecialIssue;
    private Boolean isLeader;
    private Boolean isPublished;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public Integer getIssueTotalTime() {
        return issueTotalTime;
    }

    public void setIssueTotalTime(Integer issueTotalTime) {
        this.issueTotalTime = issueTotalTime;
    }

    public Integer getReportingTime() {
        return reportingTime;
    }

    public void setReportingTime(Integer reportingTime) {
        this.reportingTime = reportingTime;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * The accessors keep the Is prefix, which under JavaBeans naming yields the property name
     * isSpecialIssue to match the field; isLeader and isPublished follow the same pattern.
     */
    public Boolean getIsSpecialIssue() {
        return isSpecialIssue;
    }

    public void setIsSpecialIssue(Boolean isSpecialIssue) {
        this.isSpecialIssue = isSpecialIssue;
    }

    public Boolean getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(Boolean isLeader) {
        this.isLeader = isLeader;
    }

    public Boolean getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(Boolean isPublished) {
        this.isPublished = isPublished;
    }
}
