/*
 * Mutable data holder for a document's id, type, current step id and current app, a string of
 * users to distribute to, and a boolean flag, exposed through plain getters and setters with no
 * validation.
 */
package com.normelia.module.complaint.model;

import com.alibaba.fastjson.annotation.JSONField;

public class DNFFModel {
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public int getNowApp() {
        return nowApp;
    }

    public void setNowApp(int nowApp) {
        this.nowApp = nowApp;
    }

    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }

    public String getDistributeUsers() {
        return distributeUsers;
    }

    public void setDistributeUsers(String distributeUsers) {
        this.distributeUsers = distributeUsers;
    }

    public boolean isFF() {
        return isFF;
    }

    public void setFF(boolean FF) {
        isFF = FF;
    }

    private String id;
    private int docType;
    private int nowApp;
    private String nowStepId;
    private String distributeUsers;
    /**
     * The annotation fixes the JSON key to isFF; the accessors are isFF() and setFF(), so a name
     * derived from them would drop the is prefix.
     */
    @JSONField(name = "isFF")
    private boolean isFF;
}
