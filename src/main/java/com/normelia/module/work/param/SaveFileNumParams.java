/*
 * Pairs a document id with a file number, both kept as strings, for one request body. It has no
 * logic beyond the accessors.
 */
package com.normelia.module.work.param;

public class SaveFileNumParams {
    /**
     * docId : string
     * fileNum : string
     */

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
