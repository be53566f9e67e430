/*
 * Bundles the criteria for a history search into one serializable object: user and admin markers,
 * a full user name, document number and title, a public-use marker, a database name, a file type,
 * a date range, bureau ids and name, and paging. All members are private fields with plain get/set
 * pairs. Nothing here validates them or relates them to each other.
 */
package com.normelia.module.work.param;

import java.io.Serializable;

/**
 * 历史检索参数
 */
public class ParamHistorySearch implements Serializable{


    /**
     * UserGuid : 0
     * IntIsAdmin : 0
     * FullUserName : string
     * DocNumber : string
     * DocTitle : string
     * IsUsePublic : 0
     * DBName : string
     * FileType : string
     * BeginDate : string
     * EndDate : string
     * BureauIDS : string
     * Bureau : string
     * Page : 0
     * PageSize : 0
     */

    private int UserGuid;
    /**
     * IntIsAdmin and IsUsePublic are int rather than boolean, so any value passed to the setter is
     * kept as is. An unset one reads 0.
     */
    private int IntIsAdmin;
    private String FullUserName;
    private String DocNumber;
    private String DocTitle;
    private int IsUsePublic;
    private String DBName;
    private String FileType;
    private String BeginDate;
    private String EndDate;
    /**
     * Both the bureau ids and the bureau name are plain strings. Any list they hold stays in
     * whatever form the caller writes it, since nothing here parses it.
     */
    private String BureauIDS;
    private String Bureau;
    /**
     * Paging defaults to page 1 with 20 entries, the same defaults as ParamDocSearch.
     */
    private int Page=1;
    private int PageSize = 20;

    public int getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(int userGuid) {
        UserGuid = userGuid;
    }

    public int getIntIsAdmin() {
        return IntIsAdmin;
    }

    public void setIntIsAdmin(int intIsAdmin) {
        IntIsAdmin = intIsAdmin;
    }

    public String getFullUserName() {
        return FullUserName;
    }

    public void setFullUserName(String fullUserName) {
        FullUserName = fullUserName;
    }

    public String getDocNumber() {
        return DocNumber;
    }

    public void setDocNumber(String docNumber) {
        DocNumber = docNumber;
    }

    public String getDocTitle() {
        return DocTitle;
    }

    public void setDocTitle(String docTitle) {
        DocTitle = docTitle;
    }

    public int getIsUsePublic() {
        return IsUsePublic;
    }

    public void setIsUsePublic(int isUsePublic) {
        IsUsePublic = isUsePublic;
    }

    public String getDBName() {
        return DBName;
    }

    public void setDBName(String DBName) {
        this.DBName = DBName;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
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

    public String getBureauIDS() {
        return BureauIDS;
    }

    public void setBureauIDS(String bureauIDS) {
        BureauIDS = bureauIDS;
    }

    public String getBureau() {
        return Bureau;
    }

    public void setBureau(String bureau) {
        Bureau = bureau;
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
