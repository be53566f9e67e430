/*
 * Holds one file-box entry of a work-history document as a plain serializable bean. It is filled
 * through its setters and read through its getters, with no logic beyond null handling. The
 * FDateTime, ReadFlag and AddUser getters turn a null field into an empty string, while the
 * UserName and DBTable getters return null as stored.
 */
package com.normelia.module.work.history.entity;

import java.io.Serializable;

/**
 * description: 文件来源信息
 */
public class FileBoxInfo implements Serializable {


    /**
     * DBTable :
     * DocId : 0
     * FDateTime : 2016/11/29 9:38:14
     * ReadFlag : N
     * UserName : 二期-某某
     * IsHandle : false
     * AddUser : admin
     * Id : 1
     */

    private String DBTable;

    /**
     * Primitive int and boolean fields start at 0 and false, so an entry whose data lacked them
     * reads as DocId 0, Id 0 and not handled.
     */
    private int DocId;
    private String FDateTime;
    private String ReadFlag;
    private String UserName;
    private boolean IsHandle;
    private String AddUser;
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
        return FDateTime != null ? FDateTime : "";
    }

    public void setFDateTime(String FDateTime) {
        this.FDateTime = FDateTime;
    }

    public String getReadFlag() {
        return ReadFlag != null ? ReadFlag : "";
    }

    public void setReadFlag(String ReadFlag) {
        this.ReadFlag = ReadFlag;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    /**
     * The getter keeps the doubled "is" from the field name, so the isIsHandle/setIsHandle pair
     * names the bean property isHandle.
     */
    public boolean isIsHandle() {
        return IsHandle;
    }

    public void setIsHandle(boolean IsHandle) {
        this.IsHandle = IsHandle;
    }

    public String getAddUser() {
        return AddUser != null ? AddUser : "";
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
