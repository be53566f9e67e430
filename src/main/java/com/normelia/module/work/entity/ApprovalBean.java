/*
 * Holds one row of an approval list read from JSON through fastjson, and presents it to list code
 * through SearchBean, whose getters map onto this bean's own fields: getDocSubject reads title,
 * getFontSize reads docNumber, getDate reads time and getFlag reads docTypeValue. Only getTitle
 * transforms its value; every other method stores or returns a field unchanged, so the object
 * holds no state beyond its fields and its calls may come in any order.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class ApprovalBean implements SearchBean {
    /**
     * The annotation pins the JSON key to isTopOne, whereas the accessor pair isTopOne/setTopOne
     * alone would give the bean property the name topOne.
     */
    @JSONField(name = "isTopOne")
    private boolean isTopOne;
    private int docType;
    private String docTypeValue;
    private String id;
    private String nowStep;
    private int nowApp;
    private String nowAppName;
    private String title;
    private String time;
    private String docNumber;
    /**
     * Left unannotated; its accessors are spelled isIsFavorite/setIsFavorite so that the bean
     * property keeps the name isFavorite, and isHasFavor reports the same value.
     */
    private boolean isFavorite;
    private String nowStepId;
    private int draftUserId;
    private String deptName;
    private int deptId;
    private boolean isArchive;
    private String recieveNumber;

    public boolean isTopOne() {
        return isTopOne;
    }

    public void setTopOne(boolean topOne) {
        isTopOne = topOne;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Reads the isFavorite field under the name SearchBean uses, so setIsFavorite changes what
     * both this and isIsFavorite return.
     */
    @Override
    public boolean isHasFavor() {
        return isFavorite;
    }


    @Override
    public String getFlag() {
        return docTypeValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns title as stored, null and line breaks included, while getTitle cleans it; callers
     * that render the text should pick the getter whose output they expect.
     */
    @Override
    public String getDocSubject() {
        return title;
    }

    @Override
    public String getFontSize() {
        return docNumber;
    }

    @Override
    public String getDate() {
        return time;
    }

    @Override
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
     * Removes every LF character and maps null to an empty string: "Plan\nA" becomes "PlanA" and a
     * null title becomes ""; CR characters are kept, so "A\r\nB" gives "A\rB".
     */
    public String getTitle() {

        if (title != null)
            return title.replace("\n", "");
        else
            return "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNowStep() {
        return nowStep;
    }

    public void setNowStep(String nowStep) {
        this.nowStep = nowStep;
    }

    public int getNowApp() {
        return nowApp;
    }

    public void setNowApp(int nowApp) {
        this.nowApp = nowApp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public boolean isIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public int getDraftUserId() {
        return draftUserId;
    }

    public void setDraftUserId(int draftUserId) {
        this.draftUserId = draftUserId;
    }

    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }

    public String getNowAppName() {
        return nowAppName;
    }

    public void setNowAppName(String nowAppName) {
        this.nowAppName = nowAppName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public boolean isIsArchive() {
        return isArchive;
    }

    public void setIsArchive(boolean archive) {
        isArchive = archive;
    }

    public String getRecieveNumber() {
        return recieveNumber;
    }

    public void setRecieveNumber(String recieveNumber) {
        this.recieveNumber = recieveNumber;
    }
}
