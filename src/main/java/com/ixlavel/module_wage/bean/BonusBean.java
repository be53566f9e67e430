/*
 * Two-string holder for a bonus row. id is text rather than a number, and no field is checked.
 */
package com.ixlavel.module_wage.bean;

/**
 * A bonus of the year's list (BonusList: its ID and description).
 */
public class BonusBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
