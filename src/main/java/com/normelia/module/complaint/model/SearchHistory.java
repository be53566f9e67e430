/*
 * Data holder for one search-history entry: an id, a selection flag, and a database name and
 * title. The fields are public, so code can bypass the setters.
 */
package com.normelia.module.complaint.model;

/**
 * <p>
 * 搜索历史model
 */

public class SearchHistory {
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public int Id;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Defaults to false, so a new entry starts unselected.
     */
    public boolean isSelect;

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getDBName() {
        return DBName;
    }

    public void setDBName(String DBName) {
        this.DBName = DBName;
    }

    public String DBName;

    public String getDBTitle() {
        return DBTitle;
    }

    public void setDBTitle(String DBTitle) {
        this.DBTitle = DBTitle;
    }

    public String DBTitle;
}
