/*
 * Bundles the full-text search request in one object: the keyword, a file-type filter, paging,
 * sort order and two further numeric switches.
 */
package com.normelia.module.common.entity;

/**
 * Request of the full-text file search.
 */
public class FileSearchModel {

    private int fileType;
    private String keyword;
    /**
     * page and size together select the window of hits; an unset int stays 0 and is sent as 0.
     */
    private int page;
    private int size;
    /**
     * Null unless set; the accepted sort values are defined by the search service.
     */
    private String sort;
    /**
     * powerControl and systemType are plain ints with no default other than 0.
     */
    private int powerControl;
    private int systemType;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getPowerControl() {
        return powerControl;
    }

    public void setPowerControl(int powerControl) {
        this.powerControl = powerControl;
    }

    public int getSystemType() {
        return systemType;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

}
