/*
 * Holds a document id and type, target department IDs in one string, the sender's department and
 * user IDs, and a flag id. It matches PTDocModel field for field but has no isGenerateOpinion and
 * no fastjson annotations, so its JSON keys follow the accessor names.
 */
package com.normelia.module_smart_emergency.model;

public class PTInfoModel {
    private String docId;
    private int docType;
    private String deptIds;
    /**
     * Primitive ints, so an unset sender department or user reads as 0.
     */
    private int sendDeptId;
    private int sendUserId;
    private String flagId;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public String getDeptIds() {
        return deptIds;
    }

    public void setDeptIds(String deptIds) {
        this.deptIds = deptIds;
    }

    public int getSendDeptId() {
        return sendDeptId;
    }

    public void setSendDeptId(int sendDeptId) {
        this.sendDeptId = sendDeptId;
    }

    public int getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }
}
