/*
 * Holds a flat set of settings values, mostly booleans with a few strings and ints, read and
 * written through plain accessors with no logic or validation. Fastjson maps JSON onto the object.
 * Two flags carry an explicit key name, so their JSON keys keep the "is" prefix. Several boolean
 * fields have two accessor pairs that read and write the same field, so either naming style
 * reaches the same value. A field that is never set keeps its Java default: false, 0 or null.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class InterfaceConfigInfo {

    /**
     * 是否主要领导
     */
    private boolean isMainLeader;
    /**
     * The annotation fixes the JSON key as "isBurdenReduction" instead of a key derived from the
     * accessor names isBurdenReduction()/setBurdenReduction().
     */
    @JSONField(name = "isBurdenReduction")
    private boolean isBurdenReduction;
    /**
     * Same key pinning as above, so the JSON key stays "isSendDocCustomize".
     */
    @JSONField(name = "isSendDocCustomize")
    private boolean isSendDocCustomize; //是否启用自定义可以选择名称

    /**
     * 主要领导id
     */
    private Integer directorUserId;

    /**
     * 保存待办时需要的userids, 部门id加当前登录人id
     */
    private String saveTodoUserIds;

    /**
     * 公文专列中默认显示签收签发收文内容
     */
    private boolean defaultShowSign;

    /**
     * Stored as given; nothing here checks the text against real field names.
     */
    private String topPageListOrderBy; // 首页代办类的排序字段名

    /**
     * 部门公文页面是否显示全部文件未读未办数量
     */
    private boolean isShowZero;
    /**
     * 使用公共账号登录
     */
    private boolean isPublic;


    /**
     * 代转办是否允许转发
     */
    private boolean isAllowFF;

    /**
     * id is kept as text, unlike directorUserId, which is an Integer and reads as null when it was
     * never set.
     */
    private String id;
    /**
     * 分页的显示数量
     */
    private int pageSize;

    /**
     * 归档数量
     */
    private String isArchives;

    /**
     * The setter drops the "is" prefix from the field name (setMainLeader), while the getter keeps
     * it.
     */
    public boolean isMainLeader() {
        return isMainLeader;
    }

    public void setMainLeader(boolean mainLeader) {
        isMainLeader = mainLeader;
    }

    public boolean isBurdenReduction() {
        return isBurdenReduction;
    }

    public void setBurdenReduction(boolean burdenReduction) {
        isBurdenReduction = burdenReduction;
    }

    public Integer getDirectorUserId() {
        return directorUserId;
    }

    public void setDirectorUserId(Integer directorUserId) {
        this.directorUserId = directorUserId;
    }

    public String getSaveTodoUserIds() {
        return saveTodoUserIds;
    }

    public void setSaveTodoUserIds(String saveTodoUserIds) {
        this.saveTodoUserIds = saveTodoUserIds;
    }

    /**
     * isShowZero()/setShowZero and isIsShowZero()/setIsShowZero further down both use this one
     * field, so a write through either pair shows in both getters.
     */
    public boolean isShowZero() {
        return isShowZero;
    }

    public void setShowZero(boolean showZero) {
        isShowZero = showZero;
    }

    /**
     * Shares the isPublic field with isIsPublic()/setIsPublic further down.
     */
    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    /**
     * Shares the isAllowFF field with isIsAllowFF()/setIsAllowFF further down.
     */
    public boolean isAllowFF() {
        return isAllowFF;
    }

    public void setAllowFF(boolean allowFF) {
        isAllowFF = allowFF;
    }

    public boolean isSendDocCustomize() {
        return isSendDocCustomize;
    }

    public void setSendDocCustomize(boolean sendDocCustomize) {
        isSendDocCustomize = sendDocCustomize;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Despite the "is" prefix, this returns the String field as stored, and it is null if the
     * field was never set.
     */
    public String getIsArchives() {
        return isArchives;
    }

    public void setIsArchives(String isArchives) {
        this.isArchives = isArchives;
    }
    /**
     * Declared after the accessors, but it is an ordinary instance field that defaults to 0, like
     * pageSize.
     */
    private int recordCount;

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    /**
     * This is the second accessor pair on isShowZero; it adds no state of its own.
     */
    public boolean isIsShowZero() {
        return isShowZero;
    }

    public void setIsShowZero(boolean isShowZero) {
        this.isShowZero = isShowZero;
    }

    /**
     * This is the second accessor pair on isPublic; it reads and writes the same field.
     */
    public boolean isIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    /**
     * This is the second accessor pair on isAllowFF; it reads and writes the same field.
     */
    public boolean isIsAllowFF() {
        return isAllowFF;
    }

    public void setIsAllowFF(boolean isAllowFF) {
        this.isAllowFF = isAllowFF;
    }

    public boolean isDefaultShowSign() {
        return defaultShowSign;
    }

    public void setDefaultShowSign(boolean defaultShowSign) {
        this.defaultShowSign = defaultShowSign;
    }

    public String getTopPageListOrderBy() {
        return topPageListOrderBy;
    }

    public void setTopPageListOrderBy(String topPageListOrderBy) {
        this.topPageListOrderBy = topPageListOrderBy;
    }
}
