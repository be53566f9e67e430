/*
 * Holds one document search result as a mutable bean. Four fields are bound by @JSONField to
 * non-English JSON keys. Two getters reshape data on the way out: getDocSubject strips newlines,
 * and getDate passes long values through CommUtils.friendlyTime.
 */
package com.normelia.module.complaint.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.normelia.module.common.utils.CommUtils;

public class DocSearch {

    /**
     * Because of the annotation, serialization reads and writes this value under the annotated key
     * rather than under department. docSubject, fontSize and date follow the same rule.
     */
    @JSONField(name = "部门")
    private String department;
    private int isArchives;
    @JSONField(name = "文件主题")
    private String docSubject;
    @JSONField(name = "字号")
    private String fontSize;
    @JSONField(name = "日期")
    private String date;
    private String id;
    private String flag;
    private boolean hasFavor;
    private String wh1;
    private int docType;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getDocSubject() {
        // Removes every newline and maps null to an empty string. Carriage returns are kept.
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
        // Only values longer than 12 characters are formatted. A 19-character timestamp goes
        // through friendlyTime, while a 10-character value or a null is returned as stored.
        if (date != null && date.length() > 12) {
            return CommUtils.friendlyTime(date);
        }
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
