/*
 * Carries one document row with department, archive and recieveNumber fields, and implements
 * SearchBean: getDocSubject gives title without newlines, getFontSize gives docNumber, getDate
 * gives time, getFlag gives docTypeValue and isHasFavor gives isFavorite. It has no fastjson
 * annotations, so every JSON key follows the default naming for the accessors. Its fields match
 * ApprovalBean's except that it has no isTopOne flag.
 */
package com.normelia.module_smart_emergency.entity;

public class HaveSignedBean implements SearchBean {

    private String id;
    private String title;
    private String nowStep;
    private int nowApp;
    private String time;
    private String docNumber;
    private boolean isFavorite;
    private int draftUserId;
    private String nowStepId;
    private String nowAppName;
    private int docType;
    private String docTypeValue;
    private String deptName;
    private int deptId;
    private boolean isArchive;
    private String recieveNumber;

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
     * Unlike ApprovalBean, this subject is cleaned: every "\n" is removed and null becomes "",
     * matching getTitle.
     */
    @Override
    public String getDocSubject() {
        if(title!=null) {
            return title.replace("\n", "");
        }else {
            return "";
        }
    }

    @Override
    public String getFontSize() {
        return docNumber;
    }

    /**
     * Returns the raw time, with no friendlyTime conversion.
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
        if(title!=null) {
            return title.replace("\n", "");
        }else {
            return "";
        }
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
     * Reads the same isFavorite field that isHasFavor reports. setIsFavorite is the only writer.
     */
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

    /**
     * The field has no JSON name annotation, unlike isArchive in DirectorFileBean, so its key
     * comes from the isIsArchive/setIsArchive accessors.
     */
    public boolean isIsArchive() {
        return isArchive;
    }

    public void setIsArchive(boolean isArchive) {
        this.isArchive = isArchive;
    }

    /**
     * The recieveNumber spelling also shapes the default JSON key, so renaming the field or its
     * accessors can change which key fills it.
     */
    public String getRecieveNumber() {
        return recieveNumber;
    }

    public void setRecieveNumber(String recieveNumber) {
        this.recieveNumber = recieveNumber;
    }
}
