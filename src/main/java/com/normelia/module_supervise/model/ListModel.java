/*
 * Plain page holder for module_supervise, separate from the common module's ListModel. Until set,
 * rows is null and total and page are 0, so a caller should check rows before iterating.
 */
package com.normelia.module_supervise.model;

import java.util.List;

/**
 * One page of a paged list: its rows, the total count and the page.
 */
public class ListModel<T> {
    private List<T> rows;
    private int total;
    private int page;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
