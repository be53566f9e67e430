/*
 * Plain bean holding the list of permission codes as given. It is stored without copying and may
 * be null until set.
 */
package com.normelia.module_archives.model;

import java.util.List;

/**
 * The signed-in account of the archive service (/account/info): its permission codes decide the tabs.
 */
public class AccountInfoModel {

    private List<String> permissions;

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
