/*
 * Request body naming the exchange document by docId, together with the department and user taking
 * it in. The two int ids go out as 0 if left unset, and nothing is checked here.
 */
package com.normelia.module.work.param;

/**
 * Body of forwarding a demonstration-zone exchange document into the document flow (transCsjToWj).
 */
public class TransCsjToWjParam {

    private String docId;
    private int deptId;
    private int userId;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
