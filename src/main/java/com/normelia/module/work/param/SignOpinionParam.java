/*
 * Request body carrying the opinion text with the document id and type and the signing user. The
 * class does no checks: an unset opinion is sent as null and unset ints as 0, so the caller sets
 * all four fields first.
 */
package com.normelia.module.work.param;

/**
 * Body of signing an opinion (api/NewDoc/SignOpinion) and of its fine-tuning: the opinion text on a document.
 */
public class SignOpinionParam {

    private String docId;
    private int docType;
    private int userId;
    private String opinion;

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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
