/*
 * Serializable record of one file-box entry, as listed by HistoryDocInfo. Its date-time, read-flag
 * and added-user getters return an empty string in place of null, while the table and user-name
 * getters pass null through.
 */
package com.normelia.module.complaint.history.entity;

import java.io.Serializable;

public class FileBoxInfo implements Serializable {
    private String DBTable;
    private int DocId;
    private String FDateTime;
    private String ReadFlag;
    private String UserName;
    private int Id;
    private boolean IsHandle;
    private String AddUser;

    public String getDBTable() {
        return DBTable;
    }

    public void setDBTable(String DBTable) {
        this.DBTable = DBTable;
    }

    public int getDocId() {
        return DocId;
    }

    public void setDocId(int docId) {
        DocId = docId;
    }

    public String getFDateTime() {
        // Null becomes an empty string, so callers can show or compare the value without a null
        // check.
        return FDateTime==null?"":FDateTime;
    }

    public void setFDateTime(String FDateTime) {
        this.FDateTime = FDateTime;
    }

    public String getReadFlag() {
        return ReadFlag==null?"":ReadFlag;
    }

    public void setReadFlag(String readFlag) {
        ReadFlag = readFlag;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public boolean isIsHandle() {
        return IsHandle;
    }

    public void setIsHandle(boolean isHandle) {
        IsHandle = isHandle;
    }

    public String getAddUser() {
        return AddUser==null?"":AddUser;
    }

    public void setAddUser(String addUser) {
        AddUser = addUser;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
