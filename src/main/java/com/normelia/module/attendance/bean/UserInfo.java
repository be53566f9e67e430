/*
 * Exposes username to IList as getName, so the picker shows and filters by username. id is not
 * part of IList.
 */
package com.normelia.module.attendance.bean;

/**
 * A person who may approve or confirm an application: id, name and the pinyin of the name (for
 * the list filter). The list shows the name.
 */
public class UserInfo implements IList {

    private String id;
    private String username;
    private String pyName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String getName() {
        // getName and getUsername return the same field, so setUsername changes both.
        return username;
    }

    @Override
    public String getPyName() {
        // Null until set.
        return pyName;
    }

    public void setPyName(String pyName) {
        this.pyName = pyName;
    }
}
