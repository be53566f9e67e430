/*
 * Stores one document list item: ids, title, number, date, department and several display flags,
 * with getters and setters only. Fastjson reads four of the fields from JSON keys written in
 * Chinese, and reads isShowRed from a key that keeps its "is" prefix. The accessor pairs
 * isShowRed/setShowRed and isIsShowRed/setIsShowRed share one field. isSelected and isTopOne are
 * stored like the other fields, and nothing here ties them together.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class SignOpinion{


    private String id;
    private String fbId;
    /**
     * JSONField makes title, num, date and departmentName use the keys "文件主题", "字号", "日期" and "部门"
     * in JSON instead of their field names.
     */
    @JSONField(name = "文件主题")
    private String title;
    @JSONField(name = "字号")
    private String num;
    private String wh1;
    @JSONField(name = "日期")
    private String date;
    @JSONField(name = "部门")
    private String departmentName;
    /**
     * isArchives is an int here and defaults to 0 when never set.
     */
    private int isArchives;
    /**
     * The explicit name keeps the JSON key as "isShowRed" rather than a name derived from the
     * accessors.
     */
    @JSONField(name = "isShowRed")
    private boolean isShowRed;
    private String titleExtend;
    private boolean hasFavor;
    /**
     * docType defaults to 0 and hasFavor defaults to false when the JSON omits them.
     */
    private int docType;
    private String flag;//待阅0，首页待办1，借阅审核2
    /**
     * isSelected and isTopOne default to false, and their setters drop the "is" prefix
     * (setSelected, setTopOne).
     */
    private boolean isSelected;
    private boolean isTopOne; //批量审核中 是否是第一页面选中的文件
    private String nowStepId;


    public boolean isTopOne() {
        return isTopOne;
    }

    public void setTopOne(boolean topOne) {
        isTopOne = topOne;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public boolean isShowRed() {
        return isShowRed;
    }

    public void setShowRed(boolean showRed) {
        isShowRed = showRed;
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

    public String getTitleExtend() {
        return titleExtend;
    }

    public void setTitleExtend(String titleExtend) {
        this.titleExtend = titleExtend;
    }
    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }

    /**
     * This is the second accessor pair on isShowRed; a write through either pair changes the same
     * field.
     */
    public boolean isIsShowRed() {
        return isShowRed;
    }

    public void setIsShowRed(boolean isShowRed) {
        this.isShowRed = isShowRed;
    }
}
