/*
 * One entry in the notification list: title, body, time and icon URL. All four are kept as
 * strings, so the time is held as text rather than as a parsed date. There are no checks, and
 * unset fields stay null.
 */
package com.normelia.module.main.entity;

/**
 * 应用通知（api/Message/GetUserMessageList）
 */
public class AppNotificationBean {
    private String title;
    private String content;
    private String time;
    private String icoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }
}
