/*
 * Carries one document summary with sender unit, number, title, send time, several ids, and a
 * revoke status and message. It is stored as plain fields with getters and setters and no logic.
 */
package com.normelia.module.work.entity;

public class SFQDocBean {
    private String sendUnitName;//发送单位名称
    private String sendUnitId;//发送单位ID
    private String lwbh;//交换编号
    private String title;//标题
    /**
     * sendTime is raw text; no parsing or format check happens here.
     */
    private String sendTime;
    private String exchangeId;
    /**
     * deptId is an int, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private int deptId;
    private String docId;
    /**
     * revokeMessage and revokeStatus are set separately, and nothing here keeps the two
     * consistent.
     */
    private String revokeMessage;
    /**
     * revokeStatus defaults to 0 when never set.
     */
    private int revokeStatus;


    public int getRevokeStatus() {
        return revokeStatus;
    }

    public void setRevokeStatus(int revokeStatus) {
        this.revokeStatus = revokeStatus;
    }

    public String getRevokeMessage() {
        return revokeMessage;
    }

    public void setRevokeMessage(String revokeMessage) {
        this.revokeMessage = revokeMessage;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLwbh() {
        return lwbh;
    }

    public void setLwbh(String lwbh) {
        this.lwbh = lwbh;
    }

    public String getSendUnitName() {
        return sendUnitName;
    }

    public void setSendUnitName(String sendUnitName) {
        this.sendUnitName = sendUnitName;
    }

    public String getSendUnitId() {
        return sendUnitId;
    }

    public void setSendUnitId(String sendUnitId) {
        this.sendUnitId = sendUnitId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
