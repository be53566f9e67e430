package com.normelia.module.mail.model;

public class ParamDeleteSingleMail {
    private String mailGuid;
    private int userId;
    private int posID;
    private int listtype;
    public String getMailGuid() {
        return mailGuid;
    }

    public void setMailGuid(String mailGuid) {
        this.mailGuid = mailGuid;
    }

    /**
     * A nonzero posID set earlier wins. 0 counts as unset and is derived from listtype once, then
     * kept: 7 gives 5, 5 or 4 gives 10, anything else 4.
     */
    public int getPosID() {
        if (posID != 0) {
            return posID;
        }

        if (listtype == 7) {
            this.posID = 5;
        } else if (listtype == 5 || listtype == 4) {
            this.posID = 10;
        } else {
            this.posID = 4;
        }

        return posID;
    }

    public void setPosID(int posID) {
        this.posID = posID;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getListtype() {
        return listtype;
    }

    public void setListtype(int listtype) {
        this.listtype = listtype;
    }
}
