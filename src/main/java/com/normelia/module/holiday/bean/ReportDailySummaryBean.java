/*
 * Five fields with plain accessors and no checks. state stays 0 and isNew stays false when absent,
 * so an unset row reads as the old version.
 */
package com.normelia.module.holiday.bean;

/**
 * A daily summary of report forms: its id, title, when it was sent, its state (see ReportEnum) and
 * whether it is of the new version (isNew).
 */
public class ReportDailySummaryBean {

    private String id;
    private String title;
    /**
     * sendTime is text, not a parsed date.
     */
    private String sendTime;
    private int state;
    /**
     * The accessors isNew and setNew make the bean property new, while the field itself is named
     * isNew.
     */
    private boolean isNew;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
