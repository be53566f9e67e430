/*
 * Pairs a document id with a done flag for one request body.
 */
package com.normelia.module.work.param;

import com.alibaba.fastjson.annotation.JSONField;

public class SetDocIsDoneParams {

    /**
     * docId : string
     * isDone : true
     */

    private String docId;
    /**
     * Keeps the key isDone, which fastjson would otherwise derive as done from isDone()/setDone().
     */
    @JSONField(name="isDone")
    private boolean isDone;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }
}
