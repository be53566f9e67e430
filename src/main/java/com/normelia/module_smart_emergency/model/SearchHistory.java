/*
 * Holds one database entry with its name, title and id, plus an isSelect flag. The fields are
 * public, so they can be set directly as well as through the accessors.
 */
package com.normelia.module_smart_emergency.model;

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

    public void setId(int Id) {
        this.Id = Id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter is setIsSelect while the getter is isSelect, so tools pairing accessors by name
     * see two different properties.
     */
    public void setIsSelect(boolean IsSelect) {
        this.isSelect = IsSelect;
    }
}
