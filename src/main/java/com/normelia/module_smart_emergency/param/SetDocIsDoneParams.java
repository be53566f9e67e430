/*
 * Holds a document id and a flag that sets the document as done or not done.
 */
package com.normelia.module_smart_emergency.param;

import com.alibaba.fastjson.annotation.JSONField;

public class SetDocIsDoneParams {
    private String docId;
    /**
     * Keeps the JSON key isDone, which bean naming of isDone()/setDone() would shorten to done.
     */
    @JSONField(name = "isDone")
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
