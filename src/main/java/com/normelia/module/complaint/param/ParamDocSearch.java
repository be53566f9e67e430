/*
 * Serializable filter for the document list search: WorkPresenterX.getDocList turns it into a map
 * with CommUtils.objectToMap and sends that map to the list endpoint. It holds the document type
 * and number, a date range and keyword as strings, the caller's admin flag, department ids and
 * user id, and paging. Dates stay strings, so their format is whatever the caller builds.
 */
package com.normelia.module.complaint.param;

import java.io.Serializable;

public class ParamDocSearch implements Serializable {
    /**
     * Integer rather than int, so an unset type stays null instead of becoming 0.
     */
    private  Integer DocType;
    private String DocNumber;
    private  String BeginDate;
    private  String EndDate;
    private  String SearchKeyword;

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

    private int IntIsAdmin;
    private String DeptIds;
    private int UserGuid;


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

    /**
     * Paging defaults to page 1 with 20 rows, so a caller that sets only filters gets the first 20
     * results.
     */
    private int Page =1;
    private int PageSize =20;

}
