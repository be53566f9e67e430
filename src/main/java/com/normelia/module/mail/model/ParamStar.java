package com.normelia.module.mail.model;

/**
 * Stars or unstars one mail: the box it is listed in, the user, the mail and the new state (1
 * starred, 0 not).
 */
public class ParamStar extends ParamMailBase {

    private int isStarred;

    public ParamStar(int listtype, int userId, String mailguid, int isStarred) {
        this.listtype = listtype;
        this.userId = userId;
        this.mailguid = mailguid;
        this.isStarred = isStarred;
    }

    public int getIsStarred() {
        return isStarred;
    }

    public void setIsStarred(int isStarred) {
        this.isStarred = isStarred;
    }
}
