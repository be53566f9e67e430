/*
 * Mutable holder for submitting a document to its next workflow step: the document id and type,
 * the current step and app, the chosen next step and app, a text opinion, and a voice opinion with
 * its attachment id. It is not Serializable and carries no JSON annotations, so any serializer
 * uses default property names.
 */
package com.normelia.module.complaint.param;

public class SubmitDocParam {
    private String docId; // 公文id
    private int docType; // 公文类型
    private String nowStepId;
    /**
     * The current app is an int while nextApp below is a String, so values cannot be copied
     * between the two without conversion.
     */
    private int nowApp;
    private String nextStepId;
    private String nextApp;
    private String opinion;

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

    private String voiceOpinion;
    private String voiceAttachId;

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
