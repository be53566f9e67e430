/*
 * Describes one module entry: identity, name and code, icon and launch addresses, display and type
 * codes, timestamps, category and sort order. Each getter returns its field as stored and each
 * setter overwrites it, with no validation or cross-field rules, so the object is only as
 * consistent as whatever filled it.
 */
package com.normelia.module.common.entity;

public class CMPModule {

    /**
     * Unset int fields such as id, showMode, typeId, categoryNameId and sort read as 0, which
     * cannot be told apart from a real 0.
     */
    private             int    id;
    private String name;
    private String sysCode;
    private String icoUrl;
    /**
     * Kept beside icoUrl as a separate field; setting one never changes the other.
     */
    private String                              orgIcoUrl;
    private String apiUrl;
    private String                              runUrl;
    private String note;
    private int    showMode;
    private             int    typeId;
    /**
     * Both timestamps are plain strings, so no parsing or format check happens here, and comparing
     * them compares text.
     */
    private String addTime;
    private String                              editTime;
    /**
     * Stored as one string; no splitting into separate parameters happens here.
     */
    private String                              runParams;
    private             int    categoryNameId;
    private String categoryNameName;
    /**
     * Only stored here; any ordering by sort happens in the code that reads it.
     */
    private             int    sort;
    /**
     * Object-typed, so its runtime type depends on what was assigned.
     */
    private Object developer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public String getOrgIcoUrl() {
        return orgIcoUrl;
    }

    public void setOrgIcoUrl(String orgIcoUrl) {
        this.orgIcoUrl = orgIcoUrl;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getRunUrl() {
        return runUrl;
    }

    public void setRunUrl(String runUrl) {
        this.runUrl = runUrl;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getShowMode() {
        return showMode;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getRunParams() {
        return runParams;
    }

    public void setRunParams(String runParams) {
        this.runParams = runParams;
    }

    public int getCategoryNameId() {
        return categoryNameId;
    }

    public void setCategoryNameId(int categoryNameId) {
        this.categoryNameId = categoryNameId;
    }

    public String getCategoryNameName() {
        return categoryNameName;
    }

    public void setCategoryNameName(String categoryNameName) {
        this.categoryNameName = categoryNameName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Object getDeveloper() {
        return developer;
    }

    public void setDeveloper(Object developer) {
        this.developer = developer;
    }
}
