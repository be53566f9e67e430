/*
 * Serializable bean for one mail attachment: plain getters and setters, with no checks and no
 * derived values.
 */
package com.normelia.module.common.entity;

import java.io.Serializable;

/**
 * An attachment of a mail as the mail service sends it.
 */
public class AttachInfo implements Serializable {

    /**
     * Fixed at 1, so serialized attachments stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String attachGUID;
    private String fileName;
    /**
     * A long, so sizes beyond the int range fit; 0 when unset.
     */
    private long mailSize;
    private String downLoadUrl;
    private String att_URL;
    private String newFileName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttachGUID() {
        return attachGUID;
    }

    public void setAttachGUID(String attachGUID) {
        this.attachGUID = attachGUID;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getMailSize() {
        return mailSize;
    }

    public void setMailSize(long mailSize) {
        this.mailSize = mailSize;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getAtt_URL() {
        return att_URL;
    }

    public void setAtt_URL(String att_URL) {
        this.att_URL = att_URL;
    }

    public String getNewFileName() {
        return newFileName;
    }

    public void setNewFileName(String newFileName) {
        this.newFileName = newFileName;
    }

}
