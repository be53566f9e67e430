/*
 * A plain mutable row: a string id, a title, a send number, a send time kept as text, and the
 * transWJ flag.
 */
package com.normelia.module.work.entity;

/**
 * A row of the Suzhou document lists; transWJ tells whether it was already forwarded into the document flow.
 */
public class DocListBean {

    /**
     * All four strings are stored as received and never parsed; sendTime in particular stays text,
     * so this class does no date ordering or formatting.
     */
    private String uniqueId;
    private String title;
    private String sendNo;
    private String sendTime;
    /**
     * False on a new instance, so a row built without this value counts as not yet forwarded.
     */
    private boolean transWJ;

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

    public boolean isTransWJ() {
        return transWJ;
    }

    public void setTransWJ(boolean transWJ) {
        this.transWJ = transWJ;
    }
}
