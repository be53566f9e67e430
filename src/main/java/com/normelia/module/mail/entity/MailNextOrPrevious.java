/*
 * Pairs the mails before and after a given mail with an int sendtimeorder; either mail reference
 * may be null, since nothing here requires one to be set.
 */
package com.normelia.module.mail.entity;

/**
 * Description: 上下篇
 */
public class MailNextOrPrevious {

    private Mail nextMail;//下一篇
    private Mail previousMail;//上一篇
    private int sendtimeorder;

    public int getSendtimeorder() {
        return sendtimeorder;
    }

    public void setSendtimeorder(int sendtimeorder) {
        this.sendtimeorder = sendtimeorder;
    }

    public Mail getPreviousMail() {
        return previousMail;
    }

    public void setPreviousMail(Mail previousMail) {
        this.previousMail = previousMail;
    }

    public Mail getNextMail() {
        return nextMail;
    }

    public void setNextMail(Mail nextMail) {
        this.nextMail = nextMail;
    }
}
