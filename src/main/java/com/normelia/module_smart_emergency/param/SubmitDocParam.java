/*
 * Holds one step of a document submission: the document and its type, the current step and nowApp,
 * the next step and nextApp, a text opinion, a voice opinion with an attachment id, the agree flag
 * and writeFields. Every accessor is a plain field read or write, so all checks fall to whatever
 * code consumes the object.
 */
package com.normelia.module_smart_emergency.param;

import com.alibaba.fastjson.annotation.JSONField;

public class SubmitDocParam {
    private String docId;
    /**
     * docType and nowApp are primitive ints and read as 0 when missing, while nextApp is a String
     * and stays null.
     */
    private int docType;
    private String nowStepId;
    private int nowApp;
    private String nextStepId;
    private String opinion;
    private String nextApp;
    /**
     * Fixes the JSON key as isAgree, since isAgree()/setAgree() alone would name the property
     * agree.
     */
    @JSONField(name="isAgree")
    private boolean isAgree;
    /**
     * voiceOpinion and voiceAttachId are independent fields, and nothing here requires one when
     * the other is set.
     */
    private String voiceOpinion;
    private String voiceAttachId;

    private String writeFields;

    public String getWriteFields() {
        return writeFields;
    }

    public void setWriteFields(String writeFields) {
        this.writeFields = writeFields;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public String getVoiceOpinion() {
        return voiceOpinion;
    }

    public void setVoiceOpinion(String voiceOpinion) {
        this.voiceOpinion = voiceOpinion;
    }

    public String getVoiceAttachId() {
        return voiceAttachId;
    }

    public void setVoiceAttachId(String voiceAttachId) {
        this.voiceAttachId = voiceAttachId;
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

    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }

    public int getNowApp() {
        return nowApp;
    }

    public void setNowApp(int nowApp) {
        this.nowApp = nowApp;
    }

    public String getNextStepId() {
        return nextStepId;
    }

    public void setNextStepId(String nextStepId) {
        this.nextStepId = nextStepId;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getNextApp() {
        return nextApp;
    }

    public void setNextApp(String nextApp) {
        this.nextApp = nextApp;
    }

}
