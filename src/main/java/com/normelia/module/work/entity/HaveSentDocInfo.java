/*
 * Holds one document row read from JSON through fastjson and serves SearchBean through field
 * mappings: getDocSubject reads title, getFontSize reads docNumber, getDate reads time and getFlag
 * reads docTypeValue. Two readers transform the stored value: getDocSubject and getTitle drop line
 * breaks and map null to an empty string, and getTime formats the time through CommUtils.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.normelia.module.common.utils.CommUtils;

public class HaveSentDocInfo implements SearchBean {
    /**
     * The annotation fixes the key as isTopOne, while the accessors isTopOne/setTopOne alone would
     * give the bean property the name topOne.
     */
    @JSONField(name = "isTopOne")
    private boolean isTopOne;
    private int docType;
    private String docTypeValue;
    private String id;
    private String title;
    private String nowStep;
    private int nowApp;
    private String nowAppName;
    private String time;
    private String docNumber;
    /**
     * 是否收藏
     */
    private boolean isFavorite;
    private int draftUserId;
    private String nowStepId;
    private String nextApp;

    public boolean isTopOne() {
        return isTopOne;
    }

    public void setTopOne(boolean topOne) {
        isTopOne = topOne;
    }

    /**
     * Applies the same cleaning as getTitle: "Memo\n2" becomes "Memo2" and null becomes "".
     */
    @Override
    public String getDocSubject() {

        if (title != null)
            return title.replace("\n", "");
        else
            return "";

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

    /**
     * Identical to getDocSubject, so a title made only of LF characters comes back as "".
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

    /**
     * Calls CommUtils.friendlyTime on the stored value whatever its length, while getDate returns
     * that value unchanged; DocSearch, by contrast, converts only values longer than 12
     * characters.
     */
    public String getTime() {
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
     * Unlike the isIsFavorite/setIsFavorite pair in the sibling beans, this pair is named
     * isFavorite/setFavorite, so its bean property name is favorite; isHasFavor returns the same
     * field.
     */
    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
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

    public String getNextApp() {
        return nextApp;
    }

    public void setNextApp(String nextApp) {
        this.nextApp = nextApp;
    }
}
