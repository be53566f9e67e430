/*
 * Mutable data holder carrying the same document, target, sender and flag fields as the
 * send-document model, but without the opinion flag and without fastjson annotations, so any JSON
 * mapping uses default names. Getters and setters copy values straight through.
 */
package com.normelia.module.complaint.model;

public class PTInfoModel {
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

    private String docId;  //公文id
    private int docType; //公文类型
    /**
     * deptIds is a single String, so several ids arrive already joined; this class does not split
     * them.
     */
    private String deptIds;  //分发部门人ids
    private int sendDeptId;  //发送部门id
    private int sendUserId;  //发送人id
    private String flagId;
}
