/*
 * Request body for deleting several received mails at once: the user id, the list type and the
 * selected mail GUIDs, plus a posID that is worked out from listtype whenever it is read.
 */
package com.normelia.module.mail.model;

import java.util.List;

/**
 * 删除多封己收邮件实体类
 */
public class ParamDeleteMultiMail {
    private int userId;
    private List<String> ids;//选中的mailGUID集合
    private int posID;
    private int listtype;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public int getPosID() {
        // posID is recomputed on every call, so any value given to setPosID is replaced: listtype
        // 7 gives 5, 5 or 4 gives 10, and anything else, including 0, gives 4.
        if (listtype == 7) {
            posID = 5;
        } else if (listtype==5||listtype == 4) {
            posID = 10;
        } else {
            posID = 4;
        }
        return posID;
    }

    public void setPosID(int posID) {
        this.posID = posID;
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
