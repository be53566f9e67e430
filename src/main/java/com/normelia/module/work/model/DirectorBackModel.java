/*
 * Holds one row of the list of documents a director sent back: the document id and type, its
 * title, the reason given and when it was returned. All values come straight from JSON through the
 * setters. backTime stays as server text, and docType reads 0 when missing.
 */
package com.normelia.module.work.model;

/**
 * A document returned by a director (api/NewDoc/DirectorBackList).
 */
public class DirectorBackModel {

    private String docId;
    private int docType;
    private String title;
    private String reason;
    private String backTime;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBackTime() {
        return backTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }
}
