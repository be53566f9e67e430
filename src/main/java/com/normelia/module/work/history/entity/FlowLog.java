/*
 * Carries one flow-log row of a work-history document: the table and document it belongs to, its
 * own Id, and four string columns F1 to F4, all read and written through plain accessors.
 */
package com.normelia.module.work.history.entity;

import java.io.Serializable;

/**
 * description:工作历史流转日志
 */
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
     * Only F4 is guarded here: a null value comes back as an empty string, while F1, F2 and F3
     * return null unchanged.
     */
    public String getF4() {
        return F4 != null ? F4 : "";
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
