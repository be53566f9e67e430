/*
 * Holds one row of a document list as read from JSON and exposes it through the SearchBean
 * interface, whose overridden getters (id, flag, docType, subject, font size, date, favourite
 * state) are what shared list code reads. Fields outside that interface, such as fbId, department,
 * isArchives, wh1 and userId, are reached only through this class. Only getDocSubject changes a
 * value on the way out; every other getter returns the stored field.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * date, fontSize, department and docSubject are bound to the Chinese keys in their annotations,
 * not to their field names.
 */
public class WaitReadResBean implements SearchBean{

    @JSONField(name = "日期")
    private String date;   // 日期
    /**
     * flag is passed through unchanged; its values are not interpreted here.
     */
    private String flag;
    /**
     * docType is 0 when absent, which is outside the listed 2 to 5.
     */
    private int docType;   // 文件类型 {2 收文，3发文，4签报，5 督办}
    @JSONField(name = "字号")
    private String fontSize;
    @JSONField(name = "部门")
    private String department;
    /**
     * fbId is kept apart from id; both are strings.
     */
    private String fbId;
    @JSONField(name = "文件主题")
    private String docSubject;
    /**
     * isArchives is an int, so a missing key reads as 0.
     */
    private int isArchives;
    private String id;
    /**
     * wh1 is filled from its own key and is not what getFontSize returns.
     */
    private String wh1;
    /**
     * hasFavor defaults to false, so a row without the key shows as not a favourite.
     */
    private boolean hasFavor;
    /**
     * isSelected has no annotation and sits outside the SearchBean view.
     */
    private boolean isSelected;
    /**
     * The user the row belongs to (the favourite list toggles favourites for him).
     */
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    @Override
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Only "\n" is removed, so "Plan\nA" yields "PlanA" with no space put in, and the "\r" of a
     * "\r\n" pair stays in the text.
     */
    @Override
    public String getDocSubject() {
        // Line breaks are stripped and null becomes "", so list rows stay single-line. getFontSize
        // and getDate may still return null.
        return docSubject != null ? docSubject.replace("\n","") : "";
    }

    public void setDocSubject(String docSubject) {
        this.docSubject = docSubject;
    }

    @Override
    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getIsArchives() {
        return isArchives;
    }

    public void setIsArchives(int isArchives) {
        this.isArchives = isArchives;
    }

    public String getWh1() {
        return wh1;
    }

    public void setWh1(String wh1) {
        this.wh1 = wh1;
    }

    @Override
    public boolean isHasFavor() {
        return hasFavor;
    }

    public void setHasFavor(boolean hasFavor) {
        this.hasFavor = hasFavor;
    }
}
