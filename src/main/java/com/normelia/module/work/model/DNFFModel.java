/*
 * Bundles the fields of a dnff request into a bean that fastjson can write as JSON: the document
 * id and type, current app and step, the users to distribute to, the isFF switch and the
 * distribution mode. toString prints all seven fields in one line.
 */
package com.normelia.module.work.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * description:请求dnff参数的model
 */
public class DNFFModel {

    private String id;
    private int docType;
    private int nowApp;
    private String nowStepId;
    private String distributeUsers;
    /**
     * The annotation pins the JSON key to isFF, so the key does not depend on the property name
     * implied by the isFF()/setFF() accessor pair.
     */
    @JSONField(name = "isFF")
    private boolean isFF;
    private int distributeType;//分发状态
    /**
     * 0:分发发送 1分发拉取 2 拟稿分发
     * **/

    public int getDistributeType() {
        // No check keeps the value within the listed codes, and an unset model reports 0.
        return distributeType;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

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

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes and numbers are not. For example, a model with
        // a null id and docType 3 starts its output with DNFFModel{id='null', docType=3.
        return "DNFFModel{" +
                "id='" + id + '\'' +
                ", docType=" + docType +
                ", nowApp=" + nowApp +
                ", nowStepId='" + nowStepId + '\'' +
                ", distributeUsers='" + distributeUsers + '\'' +
                ", isFF=" + isFF +
                ", distributeType=" + distributeType +
                '}';
    }
}
