/*
 * Holds one document entry and presents it through SearchBean, mapping getFlag to docTypeValue,
 * getFontSize to docNumber, getDate to time and isHasFavor to isFavorite. Two kinds of getter
 * change data: the subject and title getters drop newlines and map null to an empty string, and
 * getTime formats the stored time through CommUtils.friendlyTime. All other getters return their
 * fields as stored.
 */
package com.normelia.module.complaint.entity;

import com.normelia.module.common.utils.CommUtils;

public class HaveSentDocInfo implements SearchBean {

    private int docType;
    private String docTypeValue;
    private String id;
    private String title;
    private String nowStep;
    private String nowStepId;
    private String nowAppName;
    private int nowApp;
    private String time;
    private int draftUserId;
    private String docNumber;
    private String nextApp;
    private boolean isFavorite;

    @Override
    public String getDocSubject() {
        // Gives the same result as getTitle, so the SearchBean subject here never holds line
        // breaks or null.
        return title!=null?title.replace("\n",""):"";
    }

    @Override
    public boolean isHasFavor() {
        return isFavorite;
    }

    @Override
    public String getFlag() {
        return docTypeValue;
    }

    @Override
    public String getFontSize() {
        return docNumber;
    }

    @Override
    public String getDate() {
        // Returns time unformatted, so getDate and getTime differ for the same entry: getDate
        // gives the stored string and getTime gives the friendlyTime output.
        return time;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
        // Every stored value, of any length, goes to friendlyTime. DocSearch.getDate instead
        // formats only values longer than 12 characters.
        return CommUtils.friendlyTime(time);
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
     * isFavorite and setFavorite work on the same field that isHasFavor returns.
     */
    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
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

    public String getNextApp() {
        return nextApp;
    }

    public void setNextApp(String nextApp) {
        this.nextApp = nextApp;
    }
}
