/*
 * Serializable record of one workflow log entry, with text fields for the step, user, opinion and
 * times plus four voice-related fields. Only getAuditUserName, getCreateTime and getOpinion guard
 * against null and return an empty string instead; every other getter returns its field as stored,
 * which may be null. Field declarations are spread between the accessors but all belong to the
 * same plain holder.
 */
package com.normelia.module.complaint.entity;

import java.io.Serializable;

/**
 * <br/>=====================================
 * <br/>描述：工作流日志
 * <br/>=====================================
 */

public class WorkFlowLog implements Serializable {
    private String id;
    private String auditUserName;
    private String nowStepName;
    private String createTime;
    private String opinion;
    private String docId;

    /**
     * Returns the raw value, so it is null until setVoiceTime is called.
     */
    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    private String voiceTime;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getNowApp() {
        return nowApp;
    }

    public void setNowApp(String nowApp) {
        this.nowApp = nowApp;
    }

    private String stepId;
    private String nowApp;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    private String updateTime;

    public String getVoiceAttachId() {
        return voiceAttachId;
    }

    public void setVoiceAttachId(String voiceAttachId) {
        this.voiceAttachId = voiceAttachId;
    }

    public String getVoiceOpinion() {
        return voiceOpinion;
    }

    public void setVoiceOpinion(String voiceOpinion) {
        this.voiceOpinion = voiceOpinion;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    private String voiceAttachId;
    private String voiceOpinion;
    private String voicePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null becomes an empty string, so setAuditUserName(null) followed by this getter yields ""
     * rather than null; the field itself still holds null.
     */
    public String getAuditUserName() {
        if (null != auditUserName) {
            return auditUserName;
        }
        return "";
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getNowStepName() {
        return nowStepName;
    }

    public void setNowStepName(String nowStepName) {
        this.nowStepName = nowStepName;
    }

    /**
     * Same null-to-empty rule as the user name; no formatting is applied, unlike the friendlyTime
     * conversion in WaitThingResBean.
     */
    public String getCreateTime() {
        if (null != createTime) {
            return createTime;
        }
        return "";
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Same null-to-empty rule; the text is otherwise returned as stored, including any line feeds.
     */
    public String getOpinion() {
        if (null != opinion) {
            return opinion;
        }
        return "";
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }


}
