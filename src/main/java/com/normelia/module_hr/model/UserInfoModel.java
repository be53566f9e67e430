/*
 * Holds one boolean permissionType flag, false until set, read through isPermissionType.
 */
package com.normelia.module_hr.model;

public class UserInfoModel {

    private boolean permissionType;

    public boolean isPermissionType() {
        return permissionType;
    }

    public void setPermissionType(boolean permissionType) {
        this.permissionType = permissionType;
    }
}
