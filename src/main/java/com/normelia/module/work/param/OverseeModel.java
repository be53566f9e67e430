/*
 * Request body naming a document by id and type together with the acting user and department. All
 * four are plain values with no checks, and the three int fields go out as 0 when the caller
 * leaves them unset.
 */
package com.normelia.module.work.param;

/**
 * Body of marking a document for key oversight (api/NewDoc/KeyOversee).
 */
public class OverseeModel {

    private String docId;
    private int docType;
    private int userId;
    private int deptId;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }
}
