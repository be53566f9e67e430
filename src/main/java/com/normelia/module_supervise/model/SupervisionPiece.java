/*
 * Holds one supervision assignment as a mutable bean with a getter and setter per field. It is
 * Serializable, so it can be written whole through Java serialization. Beyond plain accessors,
 * only four methods compute anything. isSecretary, isMain and isDistrict classify the record by
 * the numeric sourceType (4, 2 and 1), and isMainOrDistrict combines the last two.
 */
package com.normelia.module_supervise.model;

import java.io.Serializable;

/**
 * Java serialization covers every non-transient field, so whatever is stored in attachIds, typed
 * Object, must itself be Serializable for writing the object to succeed.
 */
public class SupervisionPiece implements Serializable {

    private String id;
    private String assignmentNo;
    private String organizer;
    private String coOrganizer;
    private String title;
    private String instructionsContent;
    private String assignedContent;
    /**
     * Typed Object, so it can hold any value a caller or deserializer sets. Readers must check its
     * runtime type before using it.
     */
    private Object attachIds;
    /**
     * Dates here are kept as raw strings and never parsed, while createdTime is a Long.
     */
    private String feedbackDeadline;
    private String contacts;
    private String assignmentDate;
    /**
     * status, createdTime and sourceType are boxed and stay null until set, unlike the int fields
     * below, which default to 0.
     */
    private Integer status;
    private Long createdTime;
    private Integer sourceType;
    /**
     * The int flag and count fields read 0 when never set, so a stored 0 cannot be told apart from
     * a missing value.
     */
    private int isChargePerson;
    private String superviseAgainContent;
    private int isRead;
    private int isOrganizer;
    private int completionStatus;
    /**
     * No setter checks ranges or ties these counts to one another. Any int, including negatives,
     * is stored as given.
     */
    private int processingDeptNum;
    private int processedDeptNum;
    private int feedbackDeptNum;
    private int feedbackDeptTotal;
    private int isCompletedCurrDept;
    private int isFeedbackCurrDeptThisWeek;
    private String confirmContent;
    private String remark;
    private boolean issue;


    public int getIsChargePerson() {
        return isChargePerson;
    }

    public void setIsChargePerson(int isChargePerson) {
        this.isChargePerson = isChargePerson;
    }

    public String getSuperviseAgainContent() {
        return superviseAgainContent;
    }

    public void setSuperviseAgainContent(String superviseAgainContent) {
        this.superviseAgainContent = superviseAgainContent;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsOrganizer() {
        return isOrganizer;
    }

    public void setIsOrganizer(int isOrganizer) {
        this.isOrganizer = isOrganizer;
    }

    public int getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(int completionStatus) {
        this.completionStatus = completionStatus;
    }

    public int getProcessingDeptNum() {
        return processingDeptNum;
    }

    public void setProcessingDeptNum(int processingDeptNum) {
        this.processingDeptNum = processingDeptNum;
    }

    public int getProcessedDeptNum() {
        return processedDeptNum;
    }

    public void setProcessedDeptNum(int processedDeptNum) {
        this.processedDeptNum = processedDeptNum;
    }

    public int getFeedbackDeptNum() {
        return feedbackDeptNum;
    }

    public void setFeedbackDeptNum(int feedbackDeptNum) {
        this.feedbackDeptNum = feedbackDeptNum;
    }

    public int getFeedbackDeptTotal() {
        return feedbackDeptTotal;
    }

    public void setFeedbackDeptTotal(int feedbackDeptTotal) {
        this.feedbackDeptTotal = feedbackDeptTotal;
    }

    public int getIsCompletedCurrDept() {
        return isCompletedCurrDept;
    }

    public void setIsCompletedCurrDept(int isCompletedCurrDept) {
        this.isCompletedCurrDept = isCompletedCurrDept;
    }

    public int getIsFeedbackCurrDeptThisWeek() {
        return isFeedbackCurrDeptThisWeek;
    }

    public void setIsFeedbackCurrDeptThisWeek(int isFeedbackCurrDeptThisWeek) {
        this.isFeedbackCurrDeptThisWeek = isFeedbackCurrDeptThisWeek;
    }

    public String getConfirmContent() {
        return confirmContent;
    }

    public void setConfirmContent(String confirmContent) {
        this.confirmContent = confirmContent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The getter uses the is prefix of a boolean property, so bean tools see the property as
     * issue.
     */
    public boolean isIssue() {
        return issue;
    }

    public void setIssue(boolean issue) {
        this.issue = issue;
    }

    /**
     * Comparing the Integer sourceType with an int literal unboxes it, so this check and the two
     * below throw NullPointerException when sourceType is null. With sourceType 4, only this
     * method returns true; a value such as 3 makes all three false.
     */
    public boolean isSecretary() {
        return sourceType == 4;
    }

    public boolean isMain() {
        return sourceType == 2;
    }

    public boolean isDistrict() {
        return sourceType == 1;
    }

    /**
     * True for sourceType 1 or 2. With 2, isDistrict returns false and isMain decides; with 4,
     * both are false. A null sourceType throws from isDistrict before isMain runs.
     */
    public boolean isMainOrDistrict() {
        return isDistrict() || isMain();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssignmentNo() {
        return assignmentNo;
    }

    public void setAssignmentNo(String assignmentNo) {
        this.assignmentNo = assignmentNo;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getCoOrganizer() {
        return coOrganizer;
    }

    public void setCoOrganizer(String coOrganizer) {
        this.coOrganizer = coOrganizer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInstructionsContent() {
        return instructionsContent;
    }

    public void setInstructionsContent(String instructionsContent) {
        this.instructionsContent = instructionsContent;
    }

    public String getAssignedContent() {
        return assignedContent;
    }

    public void setAssignedContent(String assignedContent) {
        this.assignedContent = assignedContent;
    }

    public Object getAttachIds() {
        return attachIds;
    }

    public void setAttachIds(Object attachIds) {
        this.attachIds = attachIds;
    }

    public String getFeedbackDeadline() {
        return feedbackDeadline;
    }

    public void setFeedbackDeadline(String feedbackDeadline) {
        this.feedbackDeadline = feedbackDeadline;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getAssignmentDate() {
        return assignmentDate;
    }

    public void setAssignmentDate(String assignmentDate) {
        this.assignmentDate = assignmentDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Returns the boxed value as stored, so it may be null, whereas the classification methods
     * above would throw on it.
     */
    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
