/*
 * Pairs a document id with a file number string, and the accessors only store and return the two
 * values, with no check on null or empty input.
 */
package com.normelia.module_smart_emergency.param;

public class SaveFileNumParams {
    private String docId;
    private String fileNum;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getFileNum() {
        return fileNum;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }
}
