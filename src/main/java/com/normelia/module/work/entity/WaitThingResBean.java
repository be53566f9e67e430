/*
 * Carries one to-do document row: department, current step, body type, creation time, document id,
 * title and number, plus flags for approval, urgency, top position, red stamp and favourite.
 * Values go in through setters and come out through getters. Three getters derive a display value
 * instead of returning the raw field: getType maps the classification code to a label, getDocTitle
 * strips line feeds, and getCreateTime passes the time through CommUtils.friendlyTime. Some
 * boolean flags carry fastjson JSONField names so their JSON keys keep the is prefix that their
 * accessor names drop.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.normelia.module.common.utils.CommUtils;

public class WaitThingResBean {

    /**
     * 发文处理人部门Id
     */
    private int deptId;
    /**
     * 处理人部门名称
     */
    private String deptName;
    /**
     * 当前处理步骤。
     */
    private String nowStep;
    /**
     * 正文类型（  word正文=0，html正文=1，OFD正文=2，pdf正文=3  ）
     */
    private int docType;
    /**
     * 正文类型
     */
    private String docTypeValue;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * Of these three, only docTitle is changed by its getter; docId and docNumber come back
     * exactly as stored, null included.
     */
    private String docId;
    private String docTitle;
    private String docNumber;
    /**
     * 是否批办(true/false)
     */
    private boolean isPB;
    /**
     * false表示不是急件，true表示急件
     */
    @JSONField(name = "isEmergency")
    private boolean isEmergency;
    /**
     *
     * 1.签发 2.通知 3.请示 4.其他
     */
    private Integer docClassification;

    /**
     * The accessor pair isLightColor()/setLightColor gives the bean property the name lightColor,
     * so this annotation is what keeps the key as isLightColor.
     */
    @JSONField(name = "isLightColor")
    private boolean isLightColor;

    public boolean isLightColor() {
        return isLightColor;
    }

    public void setLightColor(boolean lightColor) {
        isLightColor = lightColor;
    }

    /**
     * false表示不是第一件，true表示第一件
     */
    @JSONField(name = "isTopOne")
    private boolean isTopOne;

    /**
     * false表示没有染红，true表示已染红
     */
    private boolean isSignRed;

    //是否收藏
    private boolean hasFavor;

    /**
     * docClassification is an Integer that is unboxed here, so a null value returns an empty
     * string. Codes outside 1–4 return an empty string.
     */
    public String getType() {
        if (docClassification == null) {
            return "";
        }
        switch (docClassification) {
            case 1:
                return "签发";
            case 2:
                return "通知";
            case 3:
                return "请示";
            case 4:
                return "其他";
            default:
                return "";
        }
    }

    /**
     * The field behind this getter uses the isEmergency key, while the accessor pair alone would
     * describe a property named emergency.
     */
    public boolean isEmergency() {
        return isEmergency;
    }

    public void setEmergency(boolean emergency) {
        isEmergency = emergency;
    }

    public Integer getDocClassification() {
        return docClassification;
    }

    public void setDocClassification(Integer docClassification) {
        this.docClassification = docClassification;
    }

    public boolean isTopOne() {
        return isTopOne;
    }

    public void setTopOne(boolean topOne) {
        isTopOne = topOne;
    }

    /**
     * isPB() and getIsPB() read the same field, so the flag appears under both the PB and the isPB
     * bean property names.
     */
    public boolean isPB() {
        return isPB;
    }

    public boolean isSignRed() {
        return isSignRed;
    }

    public void setSignRed(boolean signRed) {
        isSignRed = signRed;
    }


    public boolean getIsPB() {
        return isPB;
    }

    public void setPB(boolean PB) {
        isPB = PB;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    /**
     * Removes every \n character, so "A\nB" becomes "AB"; a \r is kept, and a null title yields ""
     * rather than null.
     */
    public String getDocTitle() {
        if (docTitle != null) {
            return docTitle.replace("\n", "");
        }
        return "";
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getNowStep() {
        return nowStep;
    }

    public void setNowStep(String nowStep) {
        this.nowStep = nowStep;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    /**
     * docTypeValue is a separate field set on its own; nothing here derives it from docType, so
     * the two can disagree if only one is set.
     */
    public String getDocTypeValue() {
        return docTypeValue;
    }

    public void setDocTypeValue(String docTypeValue) {
        this.docTypeValue = docTypeValue;
    }

    /**
     * Returns CommUtils.friendlyTime applied to the stored value, not the raw string given to
     * setCreateTime, so a set followed by a get does not hand back the original text.
     */
    public String getCreateTime() {
        return CommUtils.friendlyTime(createTime);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isHasFavor() {
        return hasFavor;
    }

    public void setHasFavor(boolean hasFavor) {
        this.hasFavor = hasFavor;
    }
}
