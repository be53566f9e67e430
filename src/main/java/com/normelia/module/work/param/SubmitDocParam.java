/*
 * Carries one submission: the document and its type, the current step id and number, the next step
 * id and nextApp text, an agree flag, a typed opinion plus a voice opinion and its attachment id,
 * and the writable field contents. All state is private and reached only through plain accessors.
 * Any rule tying these fields together therefore lives in the code that fills or reads the object.
 */
package com.normelia.module.work.param;

import com.alibaba.fastjson.annotation.JSONField;

public class SubmitDocParam {
    /**
     * docId : string
     * docType : 0
     * nowStepId : string
     * nowApp : 0
     * nextStepId : string
     * nextApp : string
     * opinion : string
     */

    private String docId;
    /**
     * docType and nowApp are plain int, so they read 0 when never set, while the string fields
     * read null.
     */
    private int docType;
    private String nowStepId;
    private int nowApp;
    private String nextStepId;
    /**
     * The annotation keeps isAgree as the JSON key, which the isAgree()/setAgree() pair would
     * otherwise turn into agree. The key is not in the template above.
     */
    @JSONField(name="isAgree")
    private boolean isAgree;
    /**
     * nextApp is a String although nowApp is an int, so the two are not interchangeable. Nothing
     * here converts between them.
     */
    private String nextApp;
    private String opinion;
    //语音内容
    private String voiceOpinion;
    //语音附件id
    private String voiceAttachId;
    //可写字段内容，逗号拼接，如：name，age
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
