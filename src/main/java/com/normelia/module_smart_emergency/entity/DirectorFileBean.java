/*
 * Carries one document row and exposes it through SearchBean by the same mapping: getDocSubject,
 * getFontSize, getDate, getFlag and isHasFavor return title, docNumber, time, docTypeValue and
 * isFavorite. None of these getters handles newlines or null. All four boolean fields have
 * fastjson annotations that fix each JSON key to the field's own name.
 */
package com.normelia.module_smart_emergency.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DirectorFileBean implements SearchBean {

    private String id;
    private String title;
    private int nowApp;
    private String time;
    private String docNumber;
    /**
     * Keeps the key isFavorite, matching the field rather than a name fastjson would derive from
     * the isIsFavorite/setIsFavorite accessors.
     */
    @JSONField(name = "isFavorite")
    private boolean isFavorite;
    private int draftUserId;
    private String nowStepId;
    private int deptId;
    private int docType;
    private String docTypeValue;
    @JSONField(name = "isArchive")
    private boolean isArchive;
    /**
     * Like the other flags, isLatestFile is read and written only through the isIs.../setIs...
     * accessors near the end of the class.
     */
    @JSONField(name = "isLatestFile")
    private boolean isLatestFile;
    @JSONField(name = "isTopOne")
    private boolean isTopOne;

    public String getId() {
        return id;
    }

    public boolean isHasFavor() {
        return isFavorite;
    }

    public String getFlag() {
        return docTypeValue;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Returns title unchanged, unlike ApprovalBean.getTitle or HaveSignedBean.getDocSubject. A
     * null or multi-line title therefore reaches SearchBean callers as is.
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
     * There is no newline stripping here, so getTitle and getDocSubject always return the same
     * value.
     */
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

    public void setIsArchive(boolean isArchive) {
        this.isArchive = isArchive;
    }

    public boolean isIsLatestFile() {
        return isLatestFile;
    }

    public void setIsLatestFile(boolean isLatestFile) {
        this.isLatestFile = isLatestFile;
    }

    /**
     * These accessors are named isIsTopOne/setIsTopOne, while ApprovalBean and HaveSentDocInfo use
     * isTopOne/setTopOne. Code that handles several of these beans cannot call one common method
     * name.
     */
    public boolean isIsTopOne() {
        return isTopOne;
    }

    public void setIsTopOne(boolean isTopOne) {
        this.isTopOne = isTopOne;
    }
}
