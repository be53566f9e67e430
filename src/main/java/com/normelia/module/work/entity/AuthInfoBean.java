/*
 * Wraps a single PermissionInfo in a Serializable holder; the field stays null until
 * setPermissionInfo is called.
 */
package com.normelia.module.work.entity;

import java.io.Serializable;

public class AuthInfoBean implements Serializable {
    private PermissionInfo permissionInfo;

    public PermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    public void setPermissionInfo(PermissionInfo permissionInfo) {
        this.permissionInfo = permissionInfo;
    }
}
