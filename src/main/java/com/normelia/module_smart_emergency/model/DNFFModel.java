/*
 * Carries a distribution request for a document: which document, its type, the current stage and
 * step, the user IDs to send to, a flag choosing between sending distributed or pending-read
 * items, and the distribution type. The fastjson JSONField annotation fixes the JSON key of isFF.
 * toString prints every field, quoting the String ones.
 */
package com.normelia.module_smart_emergency.model;

import com.alibaba.fastjson.annotation.JSONField;

public class DNFFModel {
    private String id;//主键
    /**
     * Held as an int, so the codes written 01 to 04 are stored and sent as 1 to 4.
     */
    private int docType;//01代表公文，02代表日报，03代表周报，04代表日程安排，需要推送待阅的日程安排
    private int nowApp;//当前阶段。
    /**
     * As a String this keeps the leading zero, e.g. "01", unlike docType.
     */
    private String nowStepId;//传01、02、03、04
    private String distributeUsers;//下发的人员ID
    /**
     * Pins the JSON key to "isFF"; the accessor pair isFF/setFF would otherwise give a property
     * name without the "is" prefix.
     */
    @JSONField(name = "isFF")
    private boolean isFF;//false代表发送代阅件，true代表发送分发件

    private int distributeType;//0、分发待阅(接收受限人员范围+发起受限人员范围内)，1、分发待办(不受限人员范围内)
    public int getDistributeType() {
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
        // A null String field prints as 'null' inside quotes, e.g. distributeUsers='null'.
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
