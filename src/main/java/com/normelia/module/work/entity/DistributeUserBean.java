/*
 * A plain mutable row for one recipient: a numeric id, a name and two independent flags, handle
 * and checked.
 */
package com.normelia.module.work.entity;

/**
 * A user a document has been distributed to internally; checked marks him selected in the recall list.
 */
public class DistributeUserBean {

    private int signUserId;
    private String signUserName;
    /**
     * A new instance starts with both flags false and signUserId 0. Nothing here links checked to
     * handle, so a handled user can still be checked.
     */
    private boolean handle;
    private boolean checked;

    public int getSignUserId() {
        return signUserId;
    }

    public void setSignUserId(int signUserId) {
        this.signUserId = signUserId;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public boolean isHandle() {
        return handle;
    }

    public void setHandle(boolean handle) {
        this.handle = handle;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
