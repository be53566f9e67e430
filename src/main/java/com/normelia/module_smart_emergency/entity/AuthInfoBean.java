/*
 * Serializable wrapper around a single PermissionInfo, with a plain getter and setter.
 */
package com.normelia.module_smart_emergency.entity;

import java.io.Serializable;

public class AuthInfoBean implements Serializable {

    /**
     * Java serialization writes this field too, so a non-null value's class must be Serializable.
     */
    private PermissionInfo permissionInfo;

    public PermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    public void setPermissionInfo(PermissionInfo permissionInfo) {
        this.permissionInfo = permissionInfo;
    }
}
