/*
 * Serializable record of one flow-log entry of a history document, holding a table name, a
 * document id and four string columns named F1 to F4.
 */
package com.normelia.module.complaint.history.entity;

import java.io.Serializable;

public class FlowLog implements Serializable {
    private String DBTable;
    private int DocId;
    private String F1;
    private String F2;
    private String F3;
    private String F4;
    private int Id;

    public String getDBTable() {
        return DBTable;
    }

    public void setDBTable(String DBTable) {
        this.DBTable = DBTable;
    }

    public int getDocId() {
        return DocId;
    }

    public void setDocId(int docId) {
        DocId = docId;
    }

    public String getF1() {
        return F1;
    }

    public void setF1(String f1) {
        F1 = f1;
    }

    public String getF2() {
        return F2;
    }

    public void setF2(String f2) {
        F2 = f2;
    }

    public String getF3() {
        return F3;
    }

    public void setF3(String f3) {
        F3 = f3;
    }

    /**
     * Only this getter guards against null and returns an empty string; the other string getters
     * can return null.
     */
    public String getF4() {
        return F4==null?"":F4;
    }

    public void setF4(String f4) {
        F4 = f4;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
