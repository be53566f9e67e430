/*
 * Wraps a single document id string for a remind request, with plain accessors.
 */
package com.normelia.module_smart_emergency.param;

public class RemindParams {
    String docId;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }
}
