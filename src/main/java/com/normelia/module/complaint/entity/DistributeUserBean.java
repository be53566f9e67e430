/*
 * Holds one distribution recipient with his handling flag and a local selection flag; all values
 * come through the setters, and no method checks them.
 */
package com.normelia.module.complaint.entity;

/**
 * A user a document has been distributed to internally; checked marks him selected in the recall list.
 */
public class DistributeUserBean {

    private int signUserId;
    private String signUserName;
    private boolean isHandle;
    /**
     * Starts false in every new instance; only setChecked changes it.
     */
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

    /**
     * Reads isHandle; the getter name repeats "is" because the field itself starts with it.
     */
    public boolean isIsHandle() {
        return isHandle;
    }

    public void setIsHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
