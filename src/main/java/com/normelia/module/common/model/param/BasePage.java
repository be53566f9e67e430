/*
 * Holds the page index and page size that list requests send; both default to 0 until set.
 */
package com.normelia.module.common.model.param;

/**
 * Paging of a list request.
 */
public class BasePage {

    private int pageIndex;
    private int pageSize;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
