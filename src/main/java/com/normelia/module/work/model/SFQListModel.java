/*
 * Generic page wrapper whose type parameter is the row model of the list being loaded. dataCount
 * is stored as sent and is never checked against rows.size(). hasNextPage reads false when the key
 * is absent, so a missing flag reads as no more pages.
 */
package com.normelia.module.work.model;

import java.util.List;

/**
 * One page of the demonstration-zone exchange lists (api/exCenter/*): rows, their total count and
 * whether more pages follow.
 */
public class SFQListModel<T> {

    private int dataCount;
    private List<T> rows;
    private boolean hasNextPage;

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
