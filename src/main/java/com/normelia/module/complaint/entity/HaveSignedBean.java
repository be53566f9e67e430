/*
 * Holds one signed-document record and exposes it through SearchBean by mapping the interface
 * getters onto its own fields: getFlag reads docTypeValue, getFontSize reads docNumber, getDate
 * reads time and isHasFavor reads isFavorite. Both getDocSubject and getTitle return the title
 * with line feeds removed, so the two always agree. The remaining accessors store and return
 * values unchanged, and nothing validates or links the fields.
 */
package com.normelia.module.complaint.entity;

/**
 * <br/>=====================================
 * <br/>模块：已签名
 * <br/>=====================================
 */

public class HaveSignedBean implements SearchBean {

    private String id;

    @Override
    public String getId() {
        return id;
    }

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
     * Removes every line feed character and turns a null title into an empty string, so callers
     * never get null; for example a stored title of "Budget\nDraft" yields "BudgetDraft". getTitle
     * applies the same rule.
     */
    @Override
    public String getDocSubject() {
        if (null != title) {
            return title.replace("\n", "");
        }
        return "";
    }

    @Override
    public String getFontSize() {
        // Supplies docNumber under the interface's font-size name, so it returns null when no
        // number was set.
        return docNumber;
    }

    @Override
    public String getDate() {
        return time;
    }

    /**
     * Unset int fields read as 0 and booleans as false, while unset strings other than title read
     * back as null.
     */
    private int docType;
    private String docTypeValue;
    private String title;
    private String nowStep;
    private int nowApp;
    private String time;
    private String docNumber;
    private boolean isFavorite;
    private int draftUserId;
    private String nowStepId;
    private String nowAppName;
    private String deptName;
    private int deptId;
    private boolean isArchive;
    private String recieveNumber;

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

    public String getTitle() {
        if (null != title) {
            return title.replace("\n", "");
        }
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

    /**
     * Under the JavaBeans naming convention this getter and setIsFavorite form a property named
     * isFavorite, the same value that isHasFavor reports.
     */
    public boolean isIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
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

    public void setIsArchive(boolean isArchive) {
        this.isArchive = isArchive;
    }

    public String getRecieveNumber() {
        return recieveNumber;
    }

    public void setRecieveNumber(String recieveNumber) {
        this.recieveNumber = recieveNumber;
    }
}
