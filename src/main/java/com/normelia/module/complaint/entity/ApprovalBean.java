/*
 * Holds one approval document entry and presents it through the SearchBean interface, so code
 * written against SearchBean can show it beside other document types. The interface getters are
 * mapped onto this class's own fields: getFlag reads docTypeValue, getFontSize reads docNumber,
 * getDate reads time and isHasFavor reads isFavorite. Apart from getTitle, every getter returns
 * its field unchanged.
 */
package com.normelia.module.complaint.entity;

public class ApprovalBean   implements SearchBean {

    private int docType;
    private String docTypeValue;
    private String id;
    private String title;
    private String nowStep;
    private String nowStepId;
    private int deptId;
    private String nowAppName;
    private int nowApp;
    private String time;
    private int draftUserId;
    private String docNumber;
    /**
     * Read both by isHasFavor and by isIsFavorite, with setIsFavorite as its only setter, so the
     * SearchBean view and the bean accessor always agree.
     */
    private boolean isFavorite;
    private boolean isArchive;
    private String deptName;
    private String recieveNumber;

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
     * Returns title as stored, so, unlike getTitle, the result may be null or keep line breaks.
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
     * Removes every newline character and maps null to an empty string. For example,
     * "Annual\nreport" becomes "Annualreport". Carriage returns are left in place.
     */
    public String getTitle() {
        return title != null ? title.replace("\n", "") : "";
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
