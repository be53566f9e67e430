/*
 * Names the app's FileProvider authority from the package name and builds content Uris for files
 * through it.
 */
package com.normelia.module.common.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The app's FileProvider, declared in the manifest with the authority "<package>.fileprovider".
 */
public class CommFileProvider extends FileProvider {

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /** A content Uri for a file in one of the provider's folders. */
    public static Uri getUriForFile(Context context, File file) {
        // The file must lie in one of the provider's configured folders, or FileProvider throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, getAuthority(context), file);
    }
}
