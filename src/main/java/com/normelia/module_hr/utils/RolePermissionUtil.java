/*
 * Keeps the user's HR role list as one comma-joined string in device preferences under
 * HR_ACTION_ROLES and answers permission checks against it. saveRoleList writes the string,
 * getRoleList splits it back into a new list, and hasPermission reads the list again on every
 * call. The two varargs checks loop over hasPermission, so they always see whatever was saved
 * last.
 */
package com.normelia.module_hr.utils;

import android.text.TextUtils;

import com.normelia.module.common.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class RolePermissionUtil {
    public static final String HR_ACTION_ROLES = "HR_ACTION_ROLES";

    public static void saveRoleList(ArrayList<String> roleList) {
        // A null or empty list is stored as an empty string, which getRoleList turns back into an
        // empty list.
        String data = "";
        if (roleList != null && !roleList.isEmpty()) {
            data = TextUtils.join(",", roleList);
        }
        SharedPreferenceUtils.saveDeviceData(HR_ACTION_ROLES, data);
    }

    public static ArrayList<String> getRoleList() {
        ArrayList<String> roleList = new ArrayList<>();
        String data = (String) SharedPreferenceUtils.getDeviceData(HR_ACTION_ROLES);
        // Returning early keeps an empty stored string from yielding a list with one empty entry.
        if (TextUtils.isEmpty(data)) return roleList;
        roleList.addAll(Arrays.asList(data.split(",")));
        return roleList;
    }

    public static boolean hasPermission(String permission) {
        if (TextUtils.isEmpty(permission)) return false;
        ArrayList<String> savedRoles = getRoleList();
        for (String item : savedRoles) {
            // Both sides are trimmed, so a saved " hr " matches "hr".
            if (TextUtils.equals(item.trim(), permission.trim())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAllPermission(String... permissions) {
        // With no arguments this returns false, not true as an empty all-check could.
        if (permissions == null || permissions.length == 0) return false;
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasAnyPermission(String... permissions) {
        if (permissions == null || permissions.length == 0) return false;
        for (String permission : permissions) {
            // Stops at the first match; for ("a", "b") with only "b" saved, "a" fails and "b"
            // returns true.
            if (hasPermission(permission)) {
                return true;
            }
        }
        return false;
    }
}
