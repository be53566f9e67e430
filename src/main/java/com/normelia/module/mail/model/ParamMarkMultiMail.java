/*
 * Request body for marking several mails at once, named by their GUIDs, together with the list
 * type and user id. It only holds plain values and derives nothing from them.
 */
package com.normelia.module.mail.model;

import java.util.List;

public class ParamMarkMultiMail {
    private int listtype;
    private int userId;
    private List<String> mailGuids;

    public List<String> getMailGuids() {
        return mailGuids;
    }

    public void setMailGuids(List<String> mailGuids) {
        this.mailGuids = mailGuids;
    }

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
}
