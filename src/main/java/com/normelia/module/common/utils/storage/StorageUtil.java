/*
 * Measures free space in the app's files folder and compares it with a StorageType's minimum,
 * telling the user with a toast when space is short.
 */
package com.normelia.module.common.utils.storage;

import android.os.StatFs;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Free-space checks of the app's storage.
 */
public class StorageUtil {

    /**
     * True when the app's external files folder (the internal one when there is none) has the room
     * a file of this kind needs; otherwise tells the user and gives false.
     */
    public static boolean hasEnoughSpaceForWrite(StorageType type) {
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files folder is used instead.
        File dir = Utils.getApp().getExternalFilesDir(null);
        if (dir == null) {
            dir = Utils.getApp().getFilesDir();
        }
        long available;
        try {
            // StatFs throws IllegalArgumentException for a path it cannot stat;
            // File.getUsableSpace then gives the figure instead.
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            available = statFs.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            available = dir.getUsableSpace();
        }
        // With 30 MB free, TYPE_IMAGE (10 MB) passes but TYPE_VIDEO (50 MB) fails.
        if (available < type.getStorageMinSize()) {
            ToastUtils.showShort("存储空间不足");
            return false;
        }
        return true;
    }
}
