/*
 * A serializable record of one distribution entry. All its values are strings except the handle
 * flag, and it only stores and returns them.
 */
package com.normelia.module.work.entity;

import java.io.Serializable;

/**
 * One recipient of a distributed document with his signing: distributor, recipient, time, opinion and
 * whether he handles it (as opposed to reading it in circulation).
 */
public class FileBox implements Serializable {

    private String fFUserName;
    private String signUserName;
    /**
     * signTime and signOpinion stay null until set, and no format is imposed on either.
     */
    private String signTime;
    private String signOpinion;
    private boolean isHandle;

    public String getFFUserName() {
        return fFUserName;
    }

    public void setFFUserName(String fFUserName) {
        this.fFUserName = fFUserName;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignOpinion() {
        return signOpinion;
    }

    public void setSignOpinion(String signOpinion) {
        this.signOpinion = signOpinion;
    }

    /**
     * Under bean naming, isIsHandle and setIsHandle expose a property named isHandle, the same
     * name as the field; a new instance holds false.
     */
    public boolean isIsHandle() {
        return isHandle;
    }

    public void setIsHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }
}
