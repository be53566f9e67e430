// Stand-in for the NetEase IM SDK (not served): the SDK's cache directory of downloaded files.
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.InvocationFuture;

import java.io.File;
import java.util.List;

public class MiscService {
    /** The SDK cache folder (set when the kit is initialised). */
    public static File cacheDir;

    /** Deletes the cached files of the given kinds modified within [startTime, endTime] (0 = open end). */
    public InvocationFuture<Void> clearDirCache(List<DirCacheFileType> fileTypes, long startTime, long endTime) {
        if (cacheDir != null && fileTypes != null) {
            for (DirCacheFileType type : fileTypes) {
                File[] files = new File(cacheDir, type.name().toLowerCase()).listFiles();
                for (int i = 0; files != null && i < files.length; i++) {
                    long modified = files[i].lastModified();
                    if ((startTime <= 0 || modified >= startTime) && (endTime <= 0 || modified <= endTime)) {
                        files[i].delete();
                    }
                }
            }
        }
        return callback -> callback.onSuccess(null);
    }
}
