/*
 * Mutable data holder describing a document being sent: the sending department and user, a string
 * of target department ids, the document id and type, a flag id, and whether an opinion should be
 * generated. The accessors only copy values; nothing here parses deptIds or checks the ids.
 */
package com.normelia.module.complaint.model;

import com.alibaba.fastjson.annotation.JSONField;

public class PTDocModel {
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

    private int sendDeptId;

    private int sendUserId;

    private String deptIds;

    private String docId;

    private int docType;

    private String flagId;

    /**
     * The accessors are isGenerateOpinion()/setGenerateOpinion(), so a key derived from them would
     * lose the is prefix; the annotation keeps the JSON key isGenerateOpinion.
     */
    @JSONField(name = "isGenerateOpinion")
    private boolean isGenerateOpinion;
}
