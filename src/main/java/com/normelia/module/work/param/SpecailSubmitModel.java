/*
 * Holds a document id, an agree flag, advice text, the current step's id and number, and a string
 * of writable field contents. Unlike SubmitDocParam, it carries no next step or next handler.
 */
package com.normelia.module.work.param;

import com.alibaba.fastjson.annotation.JSONField;

public class SpecailSubmitModel {
    private String docId;
    /**
     * Fixes the key as isAgree. The isAgree()/setAgree() pair alone would give agree.
     */
    @JSONField(name = "isAgree")
    private boolean isAgree;
    private String advice;
    private String nowStepId;
    private int nowApp;
    /**
     * A single string. The matching field in SubmitDocParam describes its content as comma-joined,
     * and nothing here checks that.
     */
    private String writeFields;//可写字段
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
