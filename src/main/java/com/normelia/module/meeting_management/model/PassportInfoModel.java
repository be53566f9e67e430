/*
 * Carries two string lists that a caller checks by membership to decide what the user may do. Both
 * stay null until set, so a contains check needs a null guard first.
 */
package com.normelia.module.meeting_management.model;

import java.util.List;

/**
 * The signed-in user's passport: permissions (e.g. menu:management) and role codes (e.g.
 * meeting_admin).
 */
public class PassportInfoModel {

    private List<String> permissions;
    private List<String> roleCodes;

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public List<String> getRoleCodes() {
        return roleCodes;
    }

    public void setRoleCodes(List<String> roleCodes) {
        this.roleCodes = roleCodes;
    }
}
