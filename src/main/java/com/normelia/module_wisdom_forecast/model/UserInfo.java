/*
 * Holds the user's department and two string lists with plain accessors. It is Serializable, so
 * the whole object can be written out and read back as one.
 */
package com.normelia.module_wisdom_forecast.model;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user of the forecast service (/account/info), kept under "sf_user_info": department, roles and permission codes.
 */
public class UserInfo implements Serializable {
    private String deptName;
    /**
     * Both lists are stored as given and are null until set, so code that checks a role or
     * permission must handle null.
     */
    private List<String> roles;
    private List<String> permissions;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
