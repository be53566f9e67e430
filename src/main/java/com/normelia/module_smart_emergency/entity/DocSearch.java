/*
 * Holds one search result row whose subject, number, date and department fields are bound by
 * fastjson to Chinese label keys rather than the field names. getDocSubject and getDate return
 * cleaned values, while getOriginalDate keeps the stored date text.
 */
package com.normelia.module_smart_emergency.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.normelia.module.common.utils.CommUtils;

public class DocSearch {

    private String id;
    /**
     * Bound to the Chinese label key rather than docSubject. The next three fields are bound the
     * same way.
     */
    @JSONField(name = "文件主题")
    private String docSubject;
    @JSONField(name = "字号")
    private String fontSize;
    @JSONField(name = "日期")
    private String date;
    @JSONField(name = "部门")
    private String department;
    /**
     * An int rather than a boolean, unlike the archive flags of the list beans.
     */
    private int isArchives; // 是否归档
    private String wh1;
    private boolean hasFavor;
    private int docType;
    private String flag;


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
        // Strips every "\n" and turns a null subject into "".
        if (docSubject != null) {
            return docSubject.replace("\n", "");

        } else {
            return "";
        }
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
        // Only values longer than 12 characters go through CommUtils.friendlyTime. A 19-character
        // value is converted, while a 10-character value or null is returned unchanged.
        if (date != null && date.length() > 12) {
            return CommUtils.friendlyTime(date);

        }
        return date;
    }
    /**
     * Skips the friendlyTime conversion and returns the stored text.
     */
    public String getOriginalDate(){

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
