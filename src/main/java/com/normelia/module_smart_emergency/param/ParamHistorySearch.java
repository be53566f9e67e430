/*
 * Gathers the filters and paging values for a history search: the user and admin flag, document
 * number and title, a public flag, a database name, a file type, a date range and bureau data. It
 * is Serializable, and every accessor only copies its field in or out, so no value is checked
 * here.
 */
package com.normelia.module_smart_emergency.param;

import java.io.Serializable;

public class ParamHistorySearch  implements Serializable {

    /**
     * The int fields UserGuid, IntIsAdmin and IsUsePublic read as 0 when never set, so a 0 cannot
     * be told apart from a missing value.
     */
    private int UserGuid;
    private int IntIsAdmin;
    private String FullUserName;
    private String DocNumber;
    private String DocTitle;
    private int IsUsePublic;
    private String DBName;
    private String FileType;
    /**
     * Begin and end dates are plain strings, with no format check or range check here.
     */
    private String BeginDate;
    private String EndDate;
    /**
     * Bureau and BureauIDS are separate strings with separate setters, and nothing here keeps the
     * two in step.
     */
    private String Bureau;
    private String BureauIDS;

    /**
     * Default paging is page 1 with a page size of 20, kept unless setPage or setPageSize is
     * called.
     */
    private int Page = 1;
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
