/*
 * Mutable record of nine fields: sender and recipient ids and names, a leave id, a type code, an
 * int id and two time strings. Each setter stores its argument unchanged and each getter returns
 * it, with no validation and no defaults beyond Java's own.
 */
package com.normelia.module.holiday.bean;

public class CopyUserModel {
    private String sendUserId;
    /**
     * createTime and updateTime are kept as raw Strings, so no date parsing or format check
     * happens here, and ordering them is left to the caller.
     */
    private String createTime;
    private String toUserName;
    private String sendUserName;
    private String leaveId;
    private String updateTime;
    /**
     * Unlike the String fields, which stay null until set, id is a primitive int and reads 0
     * before setId runs.
     */
    private int id;
    private String toUserId;
    private String typeCode;

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getId() {
        return id;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
