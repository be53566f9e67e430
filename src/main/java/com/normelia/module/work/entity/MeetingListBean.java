/*
 * A plain mutable row of a string id, a title, an address and two times; it stores the values and
 * returns them unchanged.
 */
package com.normelia.module.work.entity;

/**
 * A row of the Suzhou meeting lists.
 */
public class MeetingListBean {

    private String uniqueId;
    private String title;
    private String address;
    /**
     * sendTime and recieveTime are Strings and are never parsed here, so their format is whatever
     * the setter received; both stay null until set.
     */
    private String sendTime;
    private String recieveTime;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getRecieveTime() {
        return recieveTime;
    }

    public void setRecieveTime(String recieveTime) {
        this.recieveTime = recieveTime;
    }
}
