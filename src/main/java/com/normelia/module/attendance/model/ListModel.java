/*
 * Generic page wrapper filled from a list answer. list holds this page's rows and total counts the
 * rows of all pages, so total can exceed the size of list.
 */
package com.normelia.module.attendance.model;

import java.util.List;

/**
 * One page of a list: its rows, how many rows there are in all and whether another page follows.
 */
public class ListModel<T> {

    private int total;
    /**
     * Null when the answer omits it, so check it before iterating.
     */
    private List<T> list;
    /**
     * Tells a caller whether to ask for the next page; it reads false when unset.
     */
    private boolean hasNextPage;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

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
