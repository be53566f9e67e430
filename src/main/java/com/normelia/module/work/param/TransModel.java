/*
 * Request body with the single docId of the information item to convert; nothing else is sent.
 */
package com.normelia.module.work.param;

/**
 * Body of converting information to a received document (api/NewDoc/TransInfoToRecieve).
 */
public class TransModel {

    private String docId;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }
}
