/*
 * Generic over the row type, so one bean serves every paged list. dataCount and the size of
 * dataList are independent: the count covers all pages, the list only this page, and dataList is
 * null until set.
 */
package com.normelia.module_hr.model;

import java.util.List;

/**
 * One page of a paged list: its rows, the total count and whether more pages follow.
 */
public class ListModel<T> {
    private int dataCount;
    private List<T> dataList;
    /**
     * Primitive, so an absent value reads as false.
     */
    private boolean hasNextPage;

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
}
