package com.normelia.module.mail.entity;

import java.io.Serializable;

/**
 * A mail list request: which box (listtype; -1 searches all boxes), whose, the search keywords and
 * the page. Serializable: InboxFragment gets it as an argument in search mode.
 */
public class MailListItemParams implements Serializable {

    private int listtype;
    private int userId;
    private String keywords;
    private int pageIndex;

    public int getListtype() {
        return listtype;
    }

    public void setListtype(int listtype) {
        this.listtype = listtype;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
