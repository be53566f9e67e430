/*
 * Holds one page of a paged list as the page's rows plus a flag for whether more pages follow.
 */
package com.normelia.module_wisdom_forecast.model;

import java.util.List;

/**
 * One page of a paged list: its rows and whether it is the last page.
 */
public class ListModel<T> {
    private List<T> list;
    /**
     * Boxed Boolean, so it is null when unset and testing it directly in a condition throws a
     * NullPointerException.
     */
    private Boolean isLastPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Boolean getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(Boolean isLastPage) {
        this.isLastPage = isLastPage;
    }
}
