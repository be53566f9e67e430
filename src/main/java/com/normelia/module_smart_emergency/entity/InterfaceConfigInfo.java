/*
 * Holds one application's interface configuration as a plain bean with no validation and no
 * defaults beyond Java's own: ints start at 0, booleans at false and strings at null until set.
 * Several boolean fields have two accessor pairs, so a JSON key under either bean property name
 * sets the same field.
 */
package com.normelia.module_smart_emergency.entity;

import com.alibaba.fastjson.annotation.JSONField;

/*
    应用接口配置信息
 */
public class InterfaceConfigInfo {

    private String id;   // 用户ID
    private int pageSize;  // 默认分页大小（类型）
    private String isArchives; // 公文归档显示格式
    private int recordCount;   // 最多显示数量

    /**
     * Backs two accessor pairs: isShowZero/setShowZero, with property showZero, and
     * isIsShowZero/setIsShowZero, with property isShowZero. Both read and write this one field,
     * and the same pattern holds for isPublic and isAllowFF.
     */
    private boolean isShowZero;  //是否显示敏感词
    private boolean isPublic;   //是否允许公文分发显示我的公文分类
    private boolean isAllowFF;  // 发文是否启用套打插件检查（会隐藏编辑按钮）
    private boolean defaultShowSign;  // 显示会签

    /**
     * Kept as an opaque string; nothing here checks or parses its content.
     */
    private String topPageListOrderBy;

    public boolean isShowZero() {
        return isShowZero;
    }

    public void setShowZero(boolean showZero) {
        isShowZero = showZero;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public boolean isAllowFF() {
        return isAllowFF;
    }

    public void setAllowFF(boolean allowFF) {
        isAllowFF = allowFF;
    }


    /**
     * Pins the JSON key to isSendDocCustomize; from the accessors below alone, the bean property
     * name would be sendDocCustomize.
     */
    @JSONField(name = "isSendDocCustomize")
    private boolean isSendDocCustomize;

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
     * Second pair over the same field as isShowZero()/setShowZero(), so a change through either
     * pair is seen by both.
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
