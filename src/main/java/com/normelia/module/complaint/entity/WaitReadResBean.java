/*
 * Holds one to-read record and implements SearchBean by returning its stored fields directly,
 * except getDocSubject, which strips line feeds. Four fields carry fastjson JSONField names, so
 * the JSON keys for subject, number, date and department use those names instead of the field
 * names. isSelected is extra mutable state that no SearchBean method reads.
 */
package com.normelia.module.complaint.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <br/>模块：待阅读
 */
public class WaitReadResBean implements SearchBean {

    @Override
    public String getId() {
        return id;
    }

    private String id;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    @Override
    public boolean isHasFavor() {
        return hasFavor;
    }

    @Override
    public String getFlag() {
        return flag;
    }

    private int docType;
    private String flag;
    /**
     * fastjson matches and writes this property under the annotation's name, so renaming the Java
     * field does not change the JSON key.
     */
    @JSONField(name = "文件主题")
    private String docSubject;
    @JSONField(name = "字号")
    private String fontSize;
    @JSONField(name = "日期")
    private String date;
    @JSONField(name = "部门")
    private String department;
    private String wh1;
    private String fbId;
    /**
     * An int here, while InterfaceConfigInfo keeps isArchives as a String.
     */
    private int isArchives;
    private boolean hasFavor;

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbID) {
        this.fbId = fbID;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Removes every line feed and maps null to an empty string, so "X\nY" yields "XY"; the setter
     * stores the raw value.
     */
    public String getDocSubject() {
        if (null != docSubject) {
            return docSubject.replace("\n", "");
        }
        return "";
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

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setHasFavor(boolean hasFavor) {
        this.hasFavor = hasFavor;
    }

}
