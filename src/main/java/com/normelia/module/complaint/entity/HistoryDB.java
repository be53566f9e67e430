/*
 * Describes one searchable library by table name, display title and kind.
 */
package com.normelia.module.complaint.entity;

/**
 * A searchable document library: type 0 is the current library, 1 a history database (dbName is its table).
 */
public class HistoryDB {

    private String dbName;
    private String dbTitle;
    /**
     * A new instance has type 0, so it counts as the current library until setType is called.
     */
    private int type;

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getDbTitle() {
        return dbTitle;
    }

    public void setDbTitle(String dbTitle) {
        this.dbTitle = dbTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
