/*
 * Carries a special submit made of a document id, advice text, the current step id, an int nowApp,
 * the agree flag and a writeFields string, all with plain accessors.
 */
package com.normelia.module_smart_emergency.param;

import com.alibaba.fastjson.annotation.JSONField;

public class SpecailSubmitModel {

    private String docId;
    private String advice;
    private String nowStepId;
    /**
     * nowApp is a primitive int, so it reads as 0 when the request omits it.
     */
    private int nowApp;
    /**
     * The annotation keeps the JSON key isAgree, since isAgree()/setAgree() alone would map to
     * agree.
     */
    @JSONField(name = "isAgree")
    private boolean isAgree;
    /**
     * writeFields is kept as one raw string, and nothing here splits or checks it.
     */
    private String writeFields;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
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

    public String getWriteFields() {
        return writeFields;
    }

    public void setWriteFields(String writeFields) {
        this.writeFields = writeFields;
    }
}
