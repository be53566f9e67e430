/*
 * Holds one shift exchange as plain getter and setter pairs with no logic. It implements
 * Serializable, so a whole instance can pass through Java serialization, for example a Bundle's
 * putSerializable. Every field is a reference type, so any of them can be null, and the numeric
 * ones need a null check before unboxing.
 */
package com.normelia.module_rota.model;

import java.io.Serializable;

/**
 * One shift exchange (GetExchangeList): who asks whom, the daily and scene duty dates swapped, its state.
 */
public class ChangeShiftsModel implements Serializable {
    /**
     * id is a String while sendUserId is an Integer, so the two cannot be compared directly.
     */
    private String id;
    private String name;
    /**
     * Boxed, so an unset state is null rather than 0.
     */
    private Integer state;
    private Integer sendUserId;
    private String sendUserName;
    private String toExchangeUserName;
    /**
     * The type fields are plain Integers; nothing here limits or names their values.
     */
    private Integer normalSceneType;
    /**
     * sendDate with sendType and exchangeDate with exchangeType form two date-and-type pairs. The
     * dates stay strings, so any parsing or ordering is left to the code that reads them.
     */
    private String sendDate;
    private Integer sendType;
    private String exchangeDate;
    private Integer exchangeType;
    /**
     * The scene-prefixed fields repeat the same two date-and-type pairs. Both sets live on the one
     * object, beside the separate normalSceneType.
     */
    private String sceneSendDate;
    private Integer sceneSendType;
    private String sceneExchangeDate;
    private Integer sceneExchangeType;
    /**
     * rejectReason and remark are free text with no length or content check.
     */
    private String rejectReason;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(Integer sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getToExchangeUserName() {
        return toExchangeUserName;
    }

    public void setToExchangeUserName(String toExchangeUserName) {
        this.toExchangeUserName = toExchangeUserName;
    }

    public Integer getNormalSceneType() {
        return normalSceneType;
    }

    public void setNormalSceneType(Integer normalSceneType) {
        this.normalSceneType = normalSceneType;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public Integer getSendType() {
        return sendType;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public String getExchangeDate() {
        return exchangeDate;
    }

    public void setExchangeDate(String exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public Integer getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(Integer exchangeType) {
        this.exchangeType = exchangeType;
    }

    public String getSceneSendDate() {
        return sceneSendDate;
    }

    public void setSceneSendDate(String sceneSendDate) {
        this.sceneSendDate = sceneSendDate;
    }

    public Integer getSceneSendType() {
        return sceneSendType;
    }

    public void setSceneSendType(Integer sceneSendType) {
        this.sceneSendType = sceneSendType;
    }

    public String getSceneExchangeDate() {
        return sceneExchangeDate;
    }

    public void setSceneExchangeDate(String sceneExchangeDate) {
        this.sceneExchangeDate = sceneExchangeDate;
    }

    public Integer getSceneExchangeType() {
        return sceneExchangeType;
    }

    public void setSceneExchangeType(Integer sceneExchangeType) {
        this.sceneExchangeType = sceneExchangeType;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
