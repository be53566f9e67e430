/*
 * Holds one document row read through fastjson, with the same fields as ApprovalBean minus
 * isTopOne, and presents it through SearchBean by mapping getDocSubject to title, getFontSize to
 * docNumber, getDate to time and getFlag to docTypeValue. Only the subject and title getters
 * transform data, dropping LF characters and turning null into an empty string; every other method
 * stores or returns a field unchanged.
 */
package com.normelia.module.work.entity;

public class HaveSignedBean implements SearchBean {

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
     * 是否收藏
     */
    private boolean isFavorite;
    private String nowStepId;
    private int draftUserId;
    private String deptName;
    private int deptId;
    /**
     * Not annotated; the isIsArchive/setIsArchive spelling keeps the bean property name isArchive,
     * the same device used for isFavorite.
     */
    private boolean isArchive;
    /**
     * Stored and returned verbatim; nothing in this class parses or checks it.
     */
    private String recieveNumber;

    @Override
    public String getId() {
        return id;
    }

    /**
     * Reads the same isFavorite field as isIsFavorite.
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
     * Cleans the title in the same way as getTitle, so both return "Note\nA" as "NoteA" and null
     * as ""; ApprovalBean and DirectorFileBean return the raw title here instead.
     */
    @Override
    public String getDocSubject() {
        if (title != null)
            return title.replace("\n", "");
        else
            return "";
    }

    @Override
    public String getFontSize() {
        return docNumber;
    }

    /**
     * Returns the stored time as is, with no CommUtils formatting, unlike HaveSentDocInfo.getTime.
     */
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

    /**
     * Returns the same raw value as getDate.
     */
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
