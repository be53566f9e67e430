/*
 * Serializable filter for the history document search: WorkPresenterX.getHistoryList converts it
 * with CommUtils.objectToMap and posts the map, and the resulting list reaches the same view
 * method as the regular document search. It carries user name, document number and title, a
 * database name, file type, date range, bureau fields, the caller's admin flag and user id, and
 * paging. This class checks none of the fields; any may be left unset.
 */
package com.normelia.module.complaint.param;

import java.io.Serializable;

public class ParamHistorySearch implements Serializable {

    private String FullUserName;
    private String DocNumber;
    private String DocTitle;
    /**
     * Stored as int, not boolean, so the map carries a number; with no setter call it is 0.
     */
    private int IsUsePublic;
    private String DBName;
    private String FileType;
    private String BeginDate;
    private String EndDate;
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

    /**
     * BureauIDS and Bureau are separate strings; this class neither derives one from the other nor
     * splits the id list.
     */
    private String BureauIDS;
    private String Bureau;
    /**
     * Paging defaults to page 1 with 20 rows per page when the caller leaves them unset.
     */
    private int Page =1;
    private int PageSize =20;


    private int IntIsAdmin;

    private int UserGuid;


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
