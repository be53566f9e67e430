/*
 * Holds a hand id and a hand user name as two String fields, each null until set, with one plain
 * getter and setter apiece.
 */
package com.normelia.module.holiday.bean;

public class ApplyPerson {
    private String handId;
    private String handUserName;

    public String getHandId() {
        return handId;
    }

    public void setHandId(String handId) {
        this.handId = handId;
    }

    public String getHandUserName() {
        return handUserName;
    }

    public void setHandUserName(String handUserName) {
        this.handUserName = handUserName;
    }
}
