/*
 * Checks runtime permissions through ContextCompat, answering yes only when each name passed in is
 * granted to the app.
 */
package com.normelia.module.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public class PermissionUtils {

    /** True when every given permission is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        // With no names passed, the loop never runs and the method returns true; the first denied
        // permission stops the check early.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
