/*
 * Wraps the list of ContactsDeptUser entries returned for one department; users stays null until
 * set.
 */
package com.normelia.module.common.entity;

import java.util.List;

/**
 * The users of a department.
 */
public class ListSearchUserByDept {

    private List<ContactsDeptUser> users;

    public List<ContactsDeptUser> getUsers() {
        return users;
    }

    public void setUsers(List<ContactsDeptUser> users) {
        this.users = users;
    }

}
