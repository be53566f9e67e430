/*
 * Generic page of a paged list answer: the rows of one page plus the counts a list needs to decide
 * whether to load more.
 */
package com.normelia.module.common.model;

import java.util.List;

/**
 * One page of a list: the rows, the total count, the page index and whether more pages follow.
 */
public class ListModel<T> {

    private int dataCount;
    /**
     * Null when the answer holds no rows, so check it before iterating.
     */
    private List<T> dataList;
    /**
     * Defaults to false, so an answer without it reads as the last page.
     */
    private boolean hasNextPage;
    private int pageIndex;

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
