/*
 * Holds one document-box record tied to a table name and a document id, with a sender, a drafter,
 * a timestamp, a red-display flag, a handled flag and its own id. It is Serializable, so a record
 * can be passed as one object. Three getters (FDateTime, ReadFlag, AddUser) turn null into an
 * empty string, while the others return the field as stored.
 */
package com.normelia.module_smart_emergency.history.entity;

import java.io.Serializable;

public class FileBoxInfo implements Serializable{

    private String DBTable;
    private int DocId;
    private String FDateTime;
    private String ReadFlag;     //是否红显，Y 红显N 不红显
    private String UserName;//发送人
    private boolean IsHandle;
    private String AddUser;//拟稿人
    private int Id;

    public String getDBTable() {
        return DBTable;
    }

    public void setDBTable(String DBTable) {
        this.DBTable = DBTable;
    }

    public int getDocId() {
        return DocId;
    }

    public void setDocId(int DocId) {
        this.DocId = DocId;
    }

    public String getFDateTime() {
        // Returns "" instead of null, so callers can compare or display the value without a null
        // check; the setter still stores null as given.
        return null == FDateTime ? "" : FDateTime;
    }

    public void setFDateTime(String FDateTime) {
        this.FDateTime = FDateTime;
    }

    public String getReadFlag() {
        return null == ReadFlag ? "" : ReadFlag;
    }

    public void setReadFlag(String ReadFlag) {
        this.ReadFlag = ReadFlag;
    }

    /**
     * Unlike FDateTime, ReadFlag and AddUser, this getter can return null.
     */
    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public boolean isIsHandle() {
        return IsHandle;
    }

    public void setIsHandle(boolean IsHandle) {
        this.IsHandle = IsHandle;
    }

    public String getAddUser() {
        return null == AddUser ? "" : AddUser;
    }

    public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
