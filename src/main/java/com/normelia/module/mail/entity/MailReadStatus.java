package com.normelia.module.mail.entity;

import com.normelia.module.common.entity.UserHeader;

/**
 * One recipient of a sent mail and whether it was read (readStatus 1 read), when, and whether the
 * recipient was only copied (chaoSong). Carries the recipient's avatar (UserHeader).
 */
public class MailReadStatus extends UserHeader {

    private String userName;
    private String readTime;
    private int readStatus;
    private boolean isChaoSong;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public boolean isChaoSong() {
        return isChaoSong;
    }

    public void setChaoSong(boolean isChaoSong) {
        this.isChaoSong = isChaoSong;
    }
}
