/*
 * Plain holder for a set of list and display settings, with one getter and setter per field and no
 * checks or derived values; no setting here is read from another.
 */
package com.normelia.module.complaint.entity;

/**
 * <br/>=====================================
 * <br/>Description：接口配置信息
 * <br/>=====================================
 */
public class InterfaceConfigInfo {

    private String id;
    /**
     * Unset int settings read as 0 and booleans as false, so a caller cannot tell a missing value
     * from an explicit zero or false.
     */
    private int pageSize;
    /**
     * Kept as a String here, unlike the int isArchives in WaitReadResBean, so values from the two
     * are not directly comparable.
     */
    private String isArchives;
    private int recordCount;
    private boolean isShowZero;
    private boolean isPublic;
    private boolean isAllowFF;
    private boolean defaultShowSign;
    private String topPageListOrderBy;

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

    public String getIsArchives() {
        return isArchives;
    }

    public void setIsArchives(String isArchives) {
        this.isArchives = isArchives;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    /**
     * Under the JavaBeans naming convention the isIs getters pair with their setIs setters as
     * properties named isShowZero, isPublic and isAllowFF.
     */
    public boolean isIsShowZero() {
        return isShowZero;
    }

    public void setIsShowZero(boolean isShowZero) {
        this.isShowZero = isShowZero;
    }

    public boolean isIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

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
