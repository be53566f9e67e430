/*
 * Holds one search result row, with some fields keyed in JSON by the Chinese labels in their
 * annotations, and shapes two values on read: the subject loses its line breaks, and long dates
 * are passed through CommUtils.friendlyTime. Every other value is stored and returned as is.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.normelia.module.common.utils.CommUtils;

public class DocSearch {
    private int docType;
    private String flag;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @JSONField(name = "文件主题")
    private String docSubject;
    @JSONField(name = "字号")
    private String fontSize;
    @JSONField(name = "日期")
    private String date;
    @JSONField(name = "部门")
    private String department;
    private String id;
    /**
     * An int, whereas the other beans use a boolean archive flag; here it is only stored and
     * returned.
     */
    private int isArchives;
    private String wh1;
    private boolean hasFavor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDocSubject() {

        // Strips LF characters and maps null to "": "Q1\nreport" becomes "Q1report".
        return docSubject != null ? docSubject.replace("\n", "") : "";
    }

    public void setDocSubject(String docSubject) {
        this.docSubject = docSubject;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getDate() {
        // Only strings longer than 12 characters go to CommUtils.friendlyTime: a 10-character
        // value, or null, comes back as stored, while a 19-character one is converted.
        if (date != null && date.length() > 12) {
            return CommUtils.friendlyTime(date);
        }
        return date;
    }

    /**
     * Returns the stored date untouched, for callers that need the raw value rather than the
     * formatted one from getDate.
     */
    public String getOriginalDate() {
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

    public boolean isHasFavor() {
        return hasFavor;
    }

    public void setHasFavor(boolean hasFavor) {
        this.hasFavor = hasFavor;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }
}
