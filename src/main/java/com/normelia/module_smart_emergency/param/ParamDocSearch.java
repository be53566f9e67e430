/*
 * Collects the filters and paging values for a document search in one Serializable object, so it
 * can be filled from a request and passed on as a unit. Every accessor only reads or writes its
 * own field with no checks, so empty, zero or negative values reach the caller unchanged.
 */
package com.normelia.module_smart_emergency.param;

import java.io.Serializable;

public class ParamDocSearch  implements Serializable {

    private String DeptNames;
    /**
     * Boxed, so null shows that no document type was given, while the int fields below fall back
     * to 0 when unset.
     */
    private Integer DocType;
    private String DocNumber;
    private int IntIsAdmin;
    private String DeptIds;
    private int UserGuid;
    /**
     * Dates are kept as raw strings, and nothing here parses them or checks that the begin date
     * comes before the end date.
     */
    private String BeginDate;
    private String EndDate;
    private String SearchKeyword;
    /**
     * Page starts at 1 and PageSize at 20, and these values stay whenever the setters are not
     * called.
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
