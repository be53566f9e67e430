/*
 * Holds one flow-log row for a document, keyed by table name and document id, with four generic
 * text fields F1 to F4 and its own id. Only getF4 maps null to an empty string.
 */
package com.normelia.module_smart_emergency.history.entity;

import java.io.Serializable;

public class FlowLog implements Serializable{

    private String DBTable;
    private int DocId;
    private String F1;
    private String F2;//处理人
    private String F3;//阅办意见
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

    public void setDocId(int DocId) {
        this.DocId = DocId;
    }

    public String getF1() {
        return F1;
    }

    public void setF1(String F1) {
        this.F1 = F1;
    }

    public String getF2() {
        return F2;
    }

    public void setF2(String F2) {
        this.F2 = F2;
    }

    public String getF3() {
        return F3;
    }

    public void setF3(String F3) {
        this.F3 = F3;
    }

    /**
     * Null becomes "" here, while F1 to F3 come back as stored and may be null.
     */
    public String getF4() {
        return null == F4 ? "" : F4;
    }

    public void setF4(String F4) {
        this.F4 = F4;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
