/*
 * Holds the fields of a work-exchange history request: flag id, document id and type, the target
 * department ids as one string, and the sending department and user. Its six fields are the same
 * as the non-boolean fields of PTDocModel, so the same values can fill either bean.
 */
package com.normelia.module.work.model;

/**
 * description: 请求工交历史信息所使用参数
 */
public class PTInfoModel {
    private String flagId;
    private String docId;
    private int docType;
    private String deptIds;
    /**
     * Both ids are primitive ints, so an unset one reads as 0, not null.
     */
    private int sendDeptId;
    private int sendUserId;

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
