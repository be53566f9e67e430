/*
 * Resolves a picked file's Uri to a local filesystem path.
 */
package com.normelia.module.common.utils;

import android.net.Uri;

import java.io.File;

/**
 * Uris of picked files.
 */
public class UriUtils {

    /**
     * A path on the device for the Uri: a file Uri's own path, otherwise a copy of the content in
     * the app's cache (null when it can't be read).
     */
    public static String uri2FileRealPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already holds a path, so nothing is copied.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Every other scheme goes through CommUtils.uriToTempFile, and a null result makes the
        // method return null.
        File file = CommUtils.uriToTempFile(uri);
        return file != null ? file.getAbsolutePath() : null;
    }
}
