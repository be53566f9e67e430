/*
 * Holds one to-do document from a list response, filled through setters or JSON binding and read
 * back through getters. Two getters transform on read. The title loses its line feeds and never
 * comes back null, and the creation time is passed through CommUtils.friendlyTime, so reading it
 * back need not give the stored string.
 */
package com.normelia.module_smart_emergency.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.normelia.module.common.utils.CommUtils;

public class WaitThingResBean {

    private String docId;
    private String docTitle;   // 文件标题 (涉密文件处理 标题+号字为密级：xxxx)
    private String docNumber;   // 文件号 {doc_type=2, doc_type = 7,文件号 字号}
    private int deptId;  // 拟稿部门
    private int docType;   // 文件类型 {签报：7； 收文：2 ，发文：3 }
    private String docTypeValue; // 文件类型
    private String deptName;   // 拟稿部门
    private String nowStep; // 当前步骤名称
    private String createTime; // 创建时间
    private boolean hasFavor;
    /**
     * Exposed through two getters, isPB() and getIsPB(), and one setter, setPB; both getters
     * return this field.
     */
    private boolean isPB;
    /**
     * Pins the JSON key isTopOne; from isTopOne/setTopOne alone, the bean property name would be
     * topOne.
     */
    @JSONField(name = "isTopOne")
    private boolean isTopOne;
    private boolean isSignRed;

    public boolean isTopOne() {
        return isTopOne;
    }

    public void setTopOne(boolean topOne) {
        isTopOne = topOne;
    }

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

    public String getDocTitle() {
        // A title A-newline-B reads back as AB, and null reads as an empty string.
        return docTitle != null ? docTitle.replace("\n","") : "";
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

    public String getCreateTime() {
        // Every read calls CommUtils.friendlyTime on the raw string, even when it is null; the
        // unconverted value has no getter.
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
