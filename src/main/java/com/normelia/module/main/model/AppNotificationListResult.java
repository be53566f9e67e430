/*
 * Holds a generic list in one field, which is null until set.
 */
package com.normelia.module.main.model;

import java.util.List;

/**
 * @des 应用通知列表
 */
public class AppNotificationListResult<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
