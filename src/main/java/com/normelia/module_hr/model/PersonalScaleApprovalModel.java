/*
 * Carries one scale application record as a flat bean: numeric codes, display names, text fields,
 * timestamps kept as strings, and an attached list of FileList entries. Every accessor just stores
 * or returns its field, so nothing here checks ranges, parses times or keeps paired fields
 * consistent. Numeric fields are primitive int and read as 0 until set, while String fields and
 * fileList read as null.
 */
package com.normelia.module_hr.model;

import java.util.List;

public class PersonalScaleApprovalModel {

    private int id;
    private int unit;
    private String unitName;
    /**
     * Times here, like approvalTime and createTime, are kept as raw strings; no format is parsed
     * or checked in this class.
     */
    private String applicationTime;
    /**
     * approvedScale, currentScale and applyAddScale are separate stored numbers; no method here
     * derives one from the others, so callers must set each.
     */
    private int approvedScale;
    private int currentScale;
    private int applyAddScale;
    /**
     * postType and postTypeName are set independently; changing the code does not update the name,
     * so both need setting together.
     */
    private int postType;
    private String postTypeName;
    /**
     * Unlike applyAddScale, this value is a String, so it cannot be combined arithmetically with
     * the int scale fields without first parsing it.
     */
    private String approvedAddScale;
    private String applicationReason;
    private String handler;
    private String contactPhone;
    private String unitLeader;
    private String approvalTime;
    /**
     * status, statusName, statusUser and statusReason are four independent fields; setStatus
     * leaves the other three as they were.
     */
    private int status;
    private String statusName;
    private String statusUser;
    private String statusReason;
    private String createTime;
    /**
     * createUser is an int while statusUser and handler are strings, so user references here do
     * not share one type.
     */
    private int createUser;
    private int auditerType;
    private int formType;
    private String fileGuid;
    private List<FileList> fileList;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public void setApprovedScale(int approvedScale) {
        this.approvedScale = approvedScale;
    }

    public int getApprovedScale() {
        return approvedScale;
    }

    public void setCurrentScale(int currentScale) {
        this.currentScale = currentScale;
    }

    public int getCurrentScale() {
        return currentScale;
    }

    public void setApplyAddScale(int applyAddScale) {
        this.applyAddScale = applyAddScale;
    }

    public int getApplyAddScale() {
        return applyAddScale;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostTypeName(String postTypeName) {
        this.postTypeName = postTypeName;
    }

    public String getPostTypeName() {
        return postTypeName;
    }

    public void setApprovedAddScale(String approvedAddScale) {
        this.approvedAddScale = approvedAddScale;
    }

    public String getApprovedAddScale() {
        return approvedAddScale;
    }

    public void setApplicationReason(String applicationReason) {
        this.applicationReason = applicationReason;
    }

    public String getApplicationReason() {
        return applicationReason;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHandler() {
        return handler;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setUnitLeader(String unitLeader) {
        this.unitLeader = unitLeader;
    }

    public String getUnitLeader() {
        return unitLeader;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusUser(String statusUser) {
        this.statusUser = statusUser;
    }

    public String getStatusUser() {
        return statusUser;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setAuditerType(int auditerType) {
        this.auditerType = auditerType;
    }

    public int getAuditerType() {
        return auditerType;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public int getFormType() {
        return formType;
    }

    public void setFileGuid(String fileGuid) {
        this.fileGuid = fileGuid;
    }

    public String getFileGuid() {
        return fileGuid;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getFileList; a null argument leaves fileList null.
     */
    public void setFileList(List<FileList> fileList) {
        this.fileList = fileList;
    }

    /**
     * Returns the stored reference, not a copy, so edits by the caller change this model's list.
     */
    public List<FileList> getFileList() {
        return fileList;
    }
}
