/*
 * Records one entry in a document's routing history: who handled which step, when, with what
 * opinion, and optional voice opinion data. Three getters, for handler name, creation time and
 * opinion, turn null into an empty string. Every other getter returns null when its field was
 * never set.
 */
package com.normelia.module_smart_emergency.entity;

import java.io.Serializable;

/*
    流转记录
 */
public class WorkFlowLog implements Serializable {

    private String id;  // id
    private String auditUserName; // 处理人
    private String nowStepName; // 当前环节
    private String createTime; // 处理时间
    private String opinion; // 意见内容
    /**
     * The four voice fields are separate strings, each set on its own. Nothing here keeps them in
     * step, so a log can hold a path without an attachment id.
     */
    private String voiceAttachId; // 语音意见
    private String voiceTime;  // 语音意见时长
    private String voiceOpinion; // 意见文本
    private String voicePath; // 语音地址
    private String docId;   //文档ID
    private String stepId; //步骤Id
    private String nowApp; //应用方法名
    private String updateTime;  //更新时间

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

    public String getAuditUserName() {
        // Null becomes an empty string. An empty name set on purpose also reads as empty, so the
        // two cases cannot be told apart here.
        return auditUserName != null ? auditUserName : "";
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
        // Same null-to-empty rule, with no date parsing or formatting, unlike WaitThingResBean's
        // creation time.
        return createTime != null ? createTime : "";
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOpinion() {
        // Only the text opinion gets the empty default; voiceOpinion still returns null when
        // unset.
        return opinion != null ? opinion : "";
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }


}
