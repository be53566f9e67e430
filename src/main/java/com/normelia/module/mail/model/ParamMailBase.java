/*
 * Holds the fields shared by mail requests (list type, user id and mail GUID). They are protected
 * so subclasses can assign them directly in their constructors.
 */
package com.normelia.module.mail.model;

public class ParamMailBase {

    protected int listtype;
    protected int userId;
    protected String mailguid;

    public int getListtype() {
        return listtype;
    }

    public void setListtype(int listtype) {
        this.listtype = listtype;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMailguid() {
        return mailguid;
    }

    public void setMailguid(String mailguid) {
        this.mailguid = mailguid;
    }
}
