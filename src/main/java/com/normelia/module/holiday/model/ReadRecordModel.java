package com.normelia.module.holiday.model;

/**
 * Who read a leave summary, when, and the opinion given.
 */
public class ReadRecordModel {

    private String signUserName;
    private String signTime;
    private String opinion;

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

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
