/*
 * Holds one countersign opinion entry as a plain bean. Fastjson binds its title, number, date and
 * department fields to Chinese JSON keys, and the other fields use their bean property names.
 * Getters return stored values unchanged, with no null substitution or newline stripping.
 */
package com.normelia.module_smart_emergency.entity;

import com.alibaba.fastjson.annotation.JSONField;

/*
    会签意见
 */
public class SignOpinion {

    /**
     * For these four fields the JSONField names replace the Java field names as JSON keys.
     */
    @JSONField(name = "文件主题")
    private String title; // doctitle 标题
    @JSONField(name = "字号")
    private String num; // wh1 字号
    @JSONField(name = "日期")
    private String date; // 时间
    @JSONField(name = "部门")
    private String departmentName; // 部门
    /**
     * Plain int, so it reads 0 when never set, a value that is not among the codes listed beside
     * it.
     */
    private int docType;  // 文件类型 最新传阅：-1 和我相关=2  签收=2

    private String id;  //id
    /**
     * Pinned to the key isShowRed. The field is also reachable through two accessor pairs,
     * isShowRed/setShowRed and isIsShowRed/setIsShowRed, which share it.
     */
    @JSONField(name = "isShowRed")
    private boolean isShowRed; // 是否显示已读
    /**
     * Separate field from num; setting one leaves the other unchanged.
     */
    private String wh1;
    private String flag;  // 文件图标（定义更详细）
    private boolean hasFavor;  // 是否收藏
    private String fbId; // fbId
    private String titleExtend; // 拓展标题

    private String nowStepId;
    /**
     * Has no JSONField name, so its bean property name, taken from isSelected/setSelected, is
     * selected.
     */
    private boolean isSelected;
    /**
     * An int here, whereas InterfaceConfigInfo keeps a field of the same name as a String.
     */
    private int isArchives;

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

    public boolean isIsShowRed() {
        return isShowRed;
    }

    public void setIsShowRed(boolean isShowRed) {
        this.isShowRed = isShowRed;
    }
}
