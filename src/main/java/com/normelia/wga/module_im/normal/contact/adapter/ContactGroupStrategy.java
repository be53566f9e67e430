/*
 * Keeps registered group keys with their order and title, decides each item's group and orders
 * group keys as a comparator. Subclasses register groups through add and may override belongs to
 * regroup items.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * 分组策略：登记分组（键、顺序、标题），决定条目归哪个组、组的先后
 */
public class ContactGroupStrategy implements Comparator<String> {

    private final Map<String, Integer> orders = new HashMap<>();
    private final Map<String, String> titles = new HashMap<>();

    /**
     * 登记分组：order 小的在前，title 为分组标题（为空时不显示标题行）
     */
    protected final void add(String group, int order, String title) {
        orders.put(group, order);
        titles.put(group, title);
    }

    /**
     * 条目所属分组，默认取条目自己的分组
     */
    public String belongs(AbsContactItem item) {
        return item.belongsGroup();
    }

    public String getTitle(String group) {
        return titles.get(group);
    }

    public boolean isRegistered(String group) {
        return orders.containsKey(group);
    }

    /**
     * 已登记的组按登记的顺序；未登记的组排在后面，彼此按键排序
     */
    @Override
    public int compare(String lhs, String rhs) {
        // A null key and an unregistered key both give null here and rank the same way.
        Integer l = lhs == null ? null : orders.get(lhs);
        Integer r = rhs == null ? null : orders.get(rhs);
        if (l != null && r != null) {
            return Integer.compare(l, r);
        }
        // When exactly one side is registered, it goes first. E.g. registered "star" against
        // unregistered "A" returns -1.
        if (l != null || r != null) {
            return l != null ? -1 : 1;
        }
        // When neither key is registered, keys are ordered case-insensitively with null first.
        return TextComparator.compareIgnoreCase(lhs, rhs);
    }
}
