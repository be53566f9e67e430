/*
 * Generic page wrapper whose type parameter is the row model. list is null when its key is absent,
 * and hasNextPage then reads false, so a missing flag means no further page.
 */
package com.normelia.module.work_management.model;

import java.util.List;

/**
 * One page of a list: its rows and whether another page follows.
 */
public class ListModel<T> {

    private List<T> list;
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
