/*
 * A two-field request body pairing a document key with a new title. Both start null and are sent
 * exactly as set, with no trimming or length check.
 */
package com.normelia.module_smart_emergency.param;

/**
 * Body of saving a document's title (api/NewDoc/SaveFileTitle, SaveSendDocTitle).
 */
public class SaveFileTitleParams {

    private String docId;
    private String title;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
