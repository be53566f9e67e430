/*
 * A mutable request body carrying the document key and type, the acting user and department, and
 * free-text reason. The user and department each appear as an id plus a name. The caller fills it
 * field by field, and nothing is validated.
 */
package com.normelia.module_smart_emergency.param;

/**
 * Body of a director's return of a document (api/NewDoc/DirectorBack): who returns it and why.
 */
public class DirectorBackParams {

    private String docId;
    private int docType;
    /**
     * The user is sent as userId plus userName, and the department as deptId plus deptName. Each
     * pair is set independently, so the caller must keep each pair consistent.
     */
    private int userId;
    private String userName;
    private int deptId;
    private String deptName;
    /**
     * Passed through as typed; empty or null text is not rejected here.
     */
    private String reason;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
