/*
 * Plain data holder for one feedback message, tied to a mail by mailGUID and carrying its id, the
 * posting user's id and name, the content and two date strings; every field has a matching getter
 * and setter that stores or returns the value with no conversion or validation.
 */
package com.normelia.module.mail.entity;

/**
 * Description: 留言实体
 */
public class FeedBack {
    private int id;
    private String mailGUID;
    private int postUserId;
    /**
     * postDate and postDateStr are stored independently and neither is derived from the other, so
     * a caller that reads both must set both.
     */
    private String postDate;
    private String postDateStr;
    private String postContent;
    private String name;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMailGUID() {
        return mailGUID;
    }

    public void setMailGUID(String mailGUID) {
        this.mailGUID = mailGUID;
    }

    public int getPostUserId() {
        return postUserId;
    }

    public void setPostUserId(int postUserId) {
        this.postUserId = postUserId;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getPostDateStr() {
        return postDateStr;
    }

    public void setPostDateStr(String postDateStr) {
        this.postDateStr = postDateStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
