/*
 * Holds one document record with id, title, number, department, step, type, flags and time; unlike
 * the other list beans here it does not implement SearchBean. Most accessors store and return
 * fields unchanged, but getDocTitle strips line feeds and returns an empty string for null, and
 * getCreateTime returns CommUtils.friendlyTime applied to the stored value rather than the value
 * itself.
 */
package com.normelia.module.complaint.entity;

import com.normelia.module.common.utils.CommUtils;

public class WaitThingResBean {

    private String docId;
    private String docTitle;
    private String docNumber;
    private int deptId;
    private String deptName;
    private String nowStep;
    private int docType;
    private String docTypeValue;
    private boolean isPB;
    private boolean isSignRed;
    private String createTime;
    private boolean hasFavor;

    /**
     * isPB and getIsPB both read the same field; under the JavaBeans naming convention isPB with
     * setPB forms a property named PB while getIsPB forms a separate read-only property named
     * isPB.
     */
    public boolean isPB() {
        return isPB;
    }

    /**
     * Pairs with setSignRed as a property named signRed under the JavaBeans convention.
     */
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
     * A title of "Q\nR" yields "QR".
     */
    public String getDocTitle() {
        if (null != docTitle) {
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

    public String getDocTypeValue() {
        return docTypeValue;
    }

    public void setDocTypeValue(String docTypeValue) {
        this.docTypeValue = docTypeValue;
    }

    /**
     * The conversion runs on every read, so setCreateTime(getCreateTime()) stores the converted
     * result as the new raw value.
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
