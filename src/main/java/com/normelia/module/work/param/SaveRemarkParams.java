/*
 * Request body pairing a document id with the remark text to store. The text is sent exactly as
 * set, so an empty or null remark is passed on unchanged.
 */
package com.normelia.module.work.param;

/**
 * Body of saving a document's remark, the handling result (api/NewDoc/SaveRemark).
 */
public class SaveRemarkParams {

    private String docId;
    private String remark;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
