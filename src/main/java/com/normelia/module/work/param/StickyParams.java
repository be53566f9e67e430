/*
 * Holds a document id and two boolean flags for one request body.
 */
package com.normelia.module.work.param;

import com.alibaba.fastjson.annotation.JSONField;

public class StickyParams {

    /**
     * docId : string
     * isTop : true
     * isSendDoc : true
     */

    private String docId;
    /**
     * Both flags are annotated because isTop()/setTop() and isSendDoc()/setSendDoc() would
     * otherwise yield the keys top and sendDoc.
     */
    @JSONField(name="isTop")
    private boolean isTop;
    @JSONField(name="isSendDoc")
    private boolean isSendDoc;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isSendDoc() {
        return isSendDoc;
    }

    public void setSendDoc(boolean sendDoc) {
        isSendDoc = sendDoc;
    }
}
