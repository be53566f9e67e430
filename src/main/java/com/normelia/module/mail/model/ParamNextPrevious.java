/*
 * Request for the mails next to the current one. It adds the current mail's numeric id and a
 * send-time order, default 1, to the inherited list type, user id and GUID.
 */
package com.normelia.module.mail.model;

public class ParamNextPrevious extends ParamMailBase{
    /**
     * 当前邮件的ID
     */
    private int id;
    private int sendtimeorder = 1;

    public ParamNextPrevious(int id, String mailguid, int listtype, int UserId) {
        this.id = id;
        this.listtype = listtype;
        // The constructor fills every inherited field itself, so an instance built this way needs
        // no setter calls.
        super.userId = UserId;
        super.mailguid = mailguid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSendtimeorder() {
        return sendtimeorder;
    }

    public void setSendtimeorder(int sendtimeorder) {
        this.sendtimeorder = sendtimeorder;
    }
}
