/*
 * Holds one search-history entry as a database name, a title, a numeric id and a selection flag.
 * The fields are public, so callers may read and write them directly or through the accessors.
 */
package com.normelia.module.work.model;

public class SearchHistory {
    public String DBName;
    public String DBTitle;
    public int Id;
    public boolean isSelect;

    public String getDBName() {
        return DBName;
    }

    public void setDBName(String DBName) {
        this.DBName = DBName;
    }

    public String getDBTitle() {
        return DBTitle;
    }

    public void setDBTitle(String DBTitle) {
        this.DBTitle = DBTitle;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
