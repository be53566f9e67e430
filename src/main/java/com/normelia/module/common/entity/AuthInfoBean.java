/*
 * Holds a user's authorization data, a list of LinkResBean entries and one PermissionInfo, set and
 * read through plain accessors with no checks.
 */
package com.normelia.module.common.entity;

import java.io.Serializable;
import java.util.List;

public class AuthInfoBean implements Serializable {


    private List<LinkResBean>    links;
    private PermissionInfo permissionInfo;


    /**
     * Prints only permissionInfo, so the links list never shows up in this string.
     */
    @Override
    public String toString() {
        return "AuthInfoBean{" +
                "permissionInfo=" + permissionInfo +
                '}';
    }

    public List<LinkResBean> getLinks() {
        return links;
    }

    public void setLinks(List<LinkResBean> links) {
        this.links = links;
    }

    public PermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    public void setPermissionInfo(PermissionInfo permissionInfo) {
        this.permissionInfo = permissionInfo;
    }
}
