/*
 * Holds a document id with the isTop and isSendDoc flags for a sticky request.
 */
package com.normelia.module_smart_emergency.param;

import com.alibaba.fastjson.annotation.JSONField;

public class StickyParams {
    private String docId;
    /**
     * Both flags are annotated so JSON uses isTop and isSendDoc rather than the top and sendDoc
     * names that the is-getters and setters imply.
     */
    @JSONField(name = "isTop")
    private boolean isTop;
    @JSONField(name = "isSendDoc")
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
