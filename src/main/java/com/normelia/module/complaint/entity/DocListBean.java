/*
 * Plain holder for one list row: an id, a title, a send number and a send time, each stored and
 * returned as given.
 */
package com.normelia.module.complaint.entity;

/**
 * A row of the Suzhou document lists.
 */
public class DocListBean {

    private String uniqueId;
    private String title;
    private String sendNo;
    /**
     * sendTime is text, not a parsed time, so it is shown or compared as a string unless a caller
     * parses it.
     */
    private String sendTime;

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

    public String getSendNo() {
        return sendNo;
    }

    public void setSendNo(String sendNo) {
        this.sendNo = sendNo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
