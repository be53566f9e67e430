/*
 * Holds one file row filled from JSON through fastjson and read through SearchBean, whose getters
 * map onto this bean's fields: getDocSubject to title, getFontSize to docNumber, getDate to time
 * and getFlag to docTypeValue. Each method only stores or returns a field, so no value is derived
 * and the calls may come in any order.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DirectorFileBean implements SearchBean {
    /**
     * Each boolean field here carries an explicit key, so its JSON name stays isTopOne, isFavorite
     * and so on, whatever names the accessors imply.
     */
    @JSONField(name = "isTopOne")
    private boolean isTopOne;
    private int docType;
    private String docTypeValue;
    private String id;
    private String title;
    private String time;
    private String docNumber;
    /**
     * 是否收藏
     */
    @JSONField(name = "isFavorite")
    private boolean isFavorite;
    private int draftUserId;
    private String nowStepId;
    private int deptId;
    /**
     * 是否归档
     */
    @JSONField(name = "isArchive")
    private boolean isArchive;
    private int nowApp;
    /**
     * Read from JSON and only stored and returned here; it has no effect on any other getter.
     */
    @JSONField(name = "isLatestFile")
    private boolean isLatestFile;

    @Override
    public String getId() {
        return id;
    }

    /**
     * Same value as isIsFavorite; both read the isFavorite field.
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
     * Unlike the cleaning getters in HaveSentDocInfo and HaveSignedBean, both this and getTitle
     * return title exactly as stored, so a null or multi-line title reaches callers unchanged.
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public boolean isIsLatestFile() {
        return isLatestFile;
    }

    public void setIsLatestFile(boolean latestFile) {
        isLatestFile = latestFile;
    }

    /**
     * Accessor pair for the annotated isTopOne field; this spelling keeps the bean property name
     * isTopOne.
     */
    public boolean isIsTopOne() {
        return isTopOne;
    }

    public void setIsTopOne(boolean topOne) {
        isTopOne = topOne;
    }
}
