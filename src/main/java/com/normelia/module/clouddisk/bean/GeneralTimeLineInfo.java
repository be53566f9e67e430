/*
 * Holds one page of timeline results: paging figures plus a list of date groups, each carrying its
 * own list of file entries. The paging fields are typed Object, so a stored value comes back
 * unchanged and callers must check its type before doing arithmetic on it.
 */
package com.normelia.module.clouddisk.bean;

import java.util.List;

public class GeneralTimeLineInfo {
    private Object pageNum;
    private Object pageSize;
    private Object pageCount;
    private Object totalNums;
    private List<TimeLineDateBean> data;

    public Object getPageNum() {
        return pageNum;
    }

    public void setPageNum(Object pageNum) {
        this.pageNum = pageNum;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPageCount() {
        return pageCount;
    }

    public void setPageCount(Object pageCount) {
        this.pageCount = pageCount;
    }

    public Object getTotalNums() {
        return totalNums;
    }

    public void setTotalNums(Object totalNums) {
        this.totalNums = totalNums;
    }

    public List<TimeLineDateBean> getData() {
        return data;
    }

    public void setData(List<TimeLineDateBean> data) {
        this.data = data;
    }
}
