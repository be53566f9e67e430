/*
 * Bundles the filters and paging for a document search into one serializable object: user and
 * admin markers, department ids and names, a document type and number, a date range, a keyword,
 * and a page position. Each field has only a plain get/set pair, so any checking of values is left
 * to the code that fills or reads the object.
 */
package com.normelia.module.work.param;

import java.io.Serializable;

public class ParamDocSearch implements Serializable{

    /**
     * UserGuid : 0
     * DeptIds : string
     * DeptNames : string
     * DocType : 0
     * DocNumber : string
     * IntIsAdmin : 0
     * BeginDate : string
     * EndDate : string
     * SearchKeyword : string
     * Page : 0
     * PageSize : 0
     */

    private int UserGuid;
    private String DeptIds;
    private String DeptNames;
    /**
     * Boxed, so a search without a type filter can leave it null. The int fields beside it cannot
     * be unset and read 0 when never assigned.
     */
    private Integer DocType;
    private String DocNumber;
    private int IntIsAdmin;
    private String BeginDate;
    private String EndDate;
    private String SearchKeyword;
    /**
     * Pages start at 1 with 20 entries unless the caller sets otherwise, so an untouched object
     * carries page 1 and size 20.
     */
    private int Page = 1;
    private int PageSize = 20;

    public String getDeptNames() {
        return DeptNames;
    }

    public void setDeptNames(String deptNames) {
        DeptNames = deptNames;
    }

    public Integer getDocType() {
        return DocType;
    }

    public void setDocType(Integer docType) {
        DocType = docType;
    }

    public String getDocNumber() {
        return DocNumber;
    }

    public void setDocNumber(String docNumber) {
        DocNumber = docNumber;
    }

    public int getIntIsAdmin() {
        return IntIsAdmin;
    }

    public void setIntIsAdmin(int intIsAdmin) {
        IntIsAdmin = intIsAdmin;
    }

    public String getDeptIds() {
        return DeptIds;
    }

    public void setDeptIds(String deptIds) {
        DeptIds = deptIds;
    }

    public int getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(int userGuid) {
        UserGuid = userGuid;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getSearchKeyword() {
        return SearchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        SearchKeyword = searchKeyword;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
