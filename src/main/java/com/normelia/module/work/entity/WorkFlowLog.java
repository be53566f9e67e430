/*
 * Carries one entry of a document's handling history: who handled it, at which step, when, and
 * with what written opinion. It also holds the document, step and application ids that are sent
 * back to the server, and optional voice-opinion data. It is a plain Serializable bean with no
 * logic beyond its accessors. Three getters, for the handler name, creation time and opinion,
 * return an empty string instead of null; every other getter returns the stored value unchanged,
 * null included.
 */
package com.normelia.module.work.entity;

import java.io.Serializable;

public class WorkFlowLog implements Serializable {

    /**
     * id
     */
    private String id;
    /**
     * 办理人姓名
     */
    private String auditUserName;
    /**
     * 办理步骤
     */
    private String nowStepName;
    /**
     * 批办时间/待办时间/签名时间
     */
    private String createTime;

    /**
     * 意见
     */

    private String opinion;
    /**
     * 文档Id，打开文档是需要传回服务器
     */
    private String docId;
    /**
     * 节点id，打开文档后找到所有签名域时需要传回服务器
     */
    private String stepId;
    /**
     * 当前应用名，打开文档后找到所有签名域时需要传回服务器
     */
    private String nowApp;
    /**
     * updateTime is returned as stored; unlike createTime, its getter has no empty-string
     * fallback.
     */
    private String updateTime;

    /**
     * The four voice fields are independent strings; nothing here checks that they are set
     * together or parses voiceTime.
     */
    private String voiceAttachId;
    private String voiceOpinion;
    private String voicePath;
    private String voiceTime;

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }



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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null maps to "", so display code never receives null from this getter; getCreateTime and
     * getOpinion follow the same rule.
     */
    public String getAuditUserName() {
        if (auditUserName != null) {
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

    public String getCreateTime() {
        if (createTime != null) {
            return createTime;
        }
        return "";
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOpinion() {
        if (opinion != null) {
            return opinion;
        }
        return "";
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
