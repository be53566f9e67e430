/*
 * Holds the fields of a work-exchange document request: flag and document ids, the target
 * department ids as one string, the sending department and user, the document type, and two
 * switches for generating an opinion and pushing to a meeting. Its first six fields match
 * PTInfoModel, and the two switches are the only addition.
 */
package com.normelia.module.work.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * description: 工作交换，要请求接口所需参数
 */
public class PTDocModel {
    private String flagId;
    private String docId;
    private String deptIds;
    private int sendDeptId;
    private int sendUserId;
    private int docType;
    /**
     * Both switches carry an explicit JSON key, so the key keeps its "is" prefix even though the
     * accessors are named isGenerateOpinion/setGenerateOpinion and
     * isPushToMeeting/setPushToMeeting.
     */
    @JSONField(name = "isGenerateOpinion")
    private boolean isGenerateOpinion;
    @JSONField(name = "isPushToMeeting")
    private boolean isPushToMeeting;

    public boolean isPushToMeeting() {
        return isPushToMeeting;
    }

    public void setPushToMeeting(boolean pushToMeeting) {
        isPushToMeeting = pushToMeeting;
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
