/*
 * Carries one document row and implements SearchBean, with @Override on each interface method.
 * getDocSubject gives title without newlines, getFontSize gives docNumber, getDate gives time,
 * getFlag gives docTypeValue and isHasFavor gives isFavorite. getDate and getTime both read time:
 * getDate returns it raw, while getTime passes it through CommUtils.friendlyTime. Only isTopOne
 * has a fastjson name annotation.
 */
package com.normelia.module_smart_emergency.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.normelia.module.common.utils.CommUtils;

public class HaveSentDocInfo implements SearchBean {

    private String id;
    private String title;
    private String nowStep;
    private int draftUserId;
    private int nowApp;
    private String nextApp;
    private String time;
    private String docNumber;
    private boolean isFavorite;
    private String nowStepId;
    private String nowAppName;
    private int docType;
    private String docTypeValue;
    /**
     * Fixes the JSON key at isTopOne instead of a key derived from the isTopOne()/setTopOne
     * accessors.
     */
    @JSONField(name = "isTopOne")
    private boolean isTopOne;

    public boolean isTopOne() {
        return isTopOne;
    }

    public void setTopOne(boolean topOne) {
        isTopOne = topOne;
    }

    /**
     * Cleans the text the same way as getTitle: every "\n" is removed and null becomes "", so
     * SearchBean callers never get null here.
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

    /**
     * Returns the raw time, not the friendlyTime result that getTime returns.
     */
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

    /**
     * Hands every value to CommUtils.friendlyTime with no length check, unlike DocSearch.getDate,
     * which converts only values longer than 12 characters.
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
     * This pair is isFavorite/setFavorite, not the isIsFavorite/setIsFavorite used in the other
     * beans. It still reads and writes the field that isHasFavor reports.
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
