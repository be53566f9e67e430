/*
 * Generic page wrapper that the JSON layer fills for any row type T. obj carries this page's rows,
 * while total counts the rows across all pages.
 */
package com.ixlavel.module_emergency.model;

import java.util.List;

/**
 * One page of a list of the emergency service: the total count, the rows and whether more pages
 * follow.
 */
public class ListModel<T> {

    private int total;
    /**
     * Null when the answer omits it, so check it before iterating.
     */
    private List<T> obj;
    /**
     * Tells a caller whether to ask for another page; it reads false when unset.
     */
    private boolean hasNextPage;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getObj() {
        return obj;
    }

    public void setObj(List<T> obj) {
        this.obj = obj;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
