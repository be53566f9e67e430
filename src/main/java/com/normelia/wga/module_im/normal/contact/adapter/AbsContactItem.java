/*
 * Base for contact-list items. Subclasses supply an item type and a group key, and compareType
 * orders two items by type alone, lower first, using Integer.compare so that no subtraction can
 * overflow.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

/**
 * 通讯录列表的一项：类型（见 ItemTypes）与所属分组
 */
public abstract class AbsContactItem {

    /**
     * 条目类型，决定用哪个 ViewHolder 显示
     */
    public abstract int getItemType();

    /**
     * 所属分组的键（如首字母）；null 表示不属于任何分组
     */
    public abstract String belongsGroup();

    /**
     * 按类型排序：类型值小的在前
     */
    protected final int compareType(AbsContactItem item) {
        return Integer.compare(getItemType(), item.getItemType());
    }
}
