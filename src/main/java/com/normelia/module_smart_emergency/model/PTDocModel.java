/*
 * Carries a push of a document to departments: the sender's department and user IDs, the target
 * department IDs as one string, the document id and type, a flag id, and whether an opinion is
 * generated. It holds the same fields as PTInfoModel plus isGenerateOpinion.
 */
package com.normelia.module_smart_emergency.model;

import com.alibaba.fastjson.annotation.JSONField;

public class PTDocModel {
    /**
     * Primitive ints, so an unset sender department or user reads as 0.
     */
    private int sendDeptId;
    private int sendUserId;
    /**
     * Several department IDs packed into one String; the separator is whatever the builder of the
     * request uses.
     */
    private String deptIds;
    private String docId;
    private int docType;
    private String flagId;

    /**
     * Fixes the JSON key as "isGenerateOpinion"; the accessor pair
     * isGenerateOpinion/setGenerateOpinion would otherwise give a key without the "is" prefix.
     */
    @JSONField(name = "isGenerateOpinion")
    private boolean isGenerateOpinion;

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

    public String getDeptIds() {
        return deptIds;
    }

    public void setDeptIds(String deptIds) {
        this.deptIds = deptIds;
    }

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

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    public boolean isGenerateOpinion() {
        return isGenerateOpinion;
    }

    public void setGenerateOpinion(boolean generateOpinion) {
        isGenerateOpinion = generateOpinion;
    }
}
