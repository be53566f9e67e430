/*
 * Builds OkHttp multipart form bodies from text fields and files on disk. Every public overload
 * funnels into one of two builders, and both add the non-null form fields as text parts first,
 * then one file part per existing path, all under the same key. One builder names each part after
 * its file; the other renames the parts with a running counter. Parts keep map iteration order,
 * then path order.
 */
package com.normelia.module.common.utils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart/form-data request bodies of files and form fields.
 */
public class MultipartBodyHelper {

    /**
     * This is the content type of each file part, used only by the overload that takes no media
     * type; the body itself is typed FORM by the builders.
     */
    private static final MediaType FORM_DATA = MediaType.parse("multipart/form-data");

    private static void addFields(MultipartBody.Builder builder, Map<?, ?> fields) {
        if (fields == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : fields.entrySet()) {
            // Entries with a null key or value are skipped rather than sent as the text null;
            // everything else is turned into text with String.valueOf.
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
    }

    private static void addFile(MultipartBody.Builder builder, String key, File file, String name, MediaType type) {
        builder.addFormDataPart(key, name, RequestBody.create(file, type));
    }

    /** The files under key (each with its own name), after the form fields. Missing files are left out. */
    public static MultipartBody filesToMultipartBody(Map<?, ?> fields, String key, String[] paths, MediaType type) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addFields(builder, fields);
        // A null array gives a body holding only the fields, and paths whose file does not exist
        // are skipped without error.
        if (paths != null) {
            for (String path : paths) {
                File file = new File(path);
                if (file.exists()) {
                    addFile(builder, key, file, file.getName(), type);
                }
            }
        }
        // OkHttp's build throws IllegalStateException when no part was added, that is when there
        // is no usable field and no existing file.
        return builder.build();
    }

    public static MultipartBody filesToMultipartBody(String key, String[] paths, MediaType type) {
        return filesToMultipartBody(null, key, paths, type);
    }

    public static MultipartBody filesToMultipartBody(String key, String[] paths, MediaType type, Map<?, ?> fields) {
        return filesToMultipartBody(fields, key, paths, type);
    }

    /** The files under key as multipart/form-data, with the form fields. */
    public static MultipartBody filesToMultipartBody(String key, String[] paths, Map<?, ?> fields) {
        return filesToMultipartBody(fields, key, paths, FORM_DATA);
    }

    /**
     * The files under key, named "<name><n>.<extension>" with n counting on from uploadCount
     * (the files already uploaded from the same screen), so that every upload gets its own name.
     */
    public static MultipartBody filesToMultipartBody(String key, String[] paths, MediaType type, String name, int uploadCount) {
        return filesToMultipartBody(key, paths, type, name, uploadCount, null);
    }

    /** The same named files, after the form fields. */
    public static MultipartBody filesToMultipartBody(String key, String[] paths, MediaType type, String name, int uploadCount, Map<?, ?> fields) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addFields(builder, fields);
        // n advances only for files that exist, so skipped paths leave no gaps: with uploadCount 2
        // and two existing files, the names end in 3 and 4.
        int n = uploadCount;
        if (paths != null) {
            for (String path : paths) {
                File file = new File(path);
                if (file.exists()) {
                    n++;
                    String extension = CommUtils.getExtensionName(file.getName());
                    // An empty extension adds no trailing dot, so name photo with n 3 gives
                    // photo3.
                    String fileName = name + n + (extension.isEmpty() ? "" : "." + extension);
                    addFile(builder, key, file, fileName, type);
                }
            }
        }
        return builder.build();
    }

    /** One file under key, after the form fields. */
    public static MultipartBody fileToSinglepartBody(Map<?, ?> fields, String key, String path, MediaType type) {
        // The path is wrapped in a one-element array, so a missing file yields a body holding only
        // the fields.
        return filesToMultipartBody(fields, key, new String[]{path}, type);
    }
}
