/*
 * Generic page holder whose T is fixed by the declaring type, as in ResultListModel. All fields
 * are set through setters after construction.
 */
package com.normelia.module_archives.model;

import java.util.List;

/**
 * One page of a list of the archive service: the rows, the total count and whether this is the
 * last page.
 */
public class ListModel<T> {

    private List<T> list;
    private Integer total;
    /**
     * Primitive, so a page that is never set reads as not last. The setter is setIsLastPage, while
     * the getter is isLastPage.
     */
    private boolean isLastPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }
}
