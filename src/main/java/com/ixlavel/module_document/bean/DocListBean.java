/*
 * Plain data holder filled from a list answer and read when a row is bound. Every field keeps its
 * default (0 or null) until set, and no setter checks its value.
 */
package com.ixlavel.module_document.bean;

/**
 * A row of the document lists (api/NewDoc/GetToBeSignedDoc, GetHaveSignedDoc).
 */
public class DocListBean {

    /**
     * Numeric key of the row; it reads 0 when the answer leaves it out.
     */
    private int id;
    private String fileTitle;
    private String fileNum;
    /**
     * Kept as the text the service sends; nothing here parses it as a date.
     */
    private String sendTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public String getFileNum() {
        return fileNum;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
