/*
 * Holds one attachment's server fields plus two that only this device sets, and builds the file's
 * web address from filePath. Unlike AttachBean, it implements no serialization interface, so
 * standard Java serialization rejects it.
 */
package com.normelia.module_archive_management.model;

import com.normelia.module.common.http.BaseUrl;

/**
 * An archived attachment of a document as the detail screen lists it; path is the local file it
 * was picked from and isPhoto whether it came from the photo picker (both set on this device only).
 */
public class AttachModel {

    private String id;
    private String fileName;
    private String newFileName;
    private String filePath;
    private Long fileLength;
    private String fileSize;
    private String path;
    /**
     * Primitive, so an attachment that did not come from the photo picker reads false.
     */
    private boolean isPhoto;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getNewFileName() {
        return newFileName;
    }

    public void setNewFileName(String newFileName) {
        this.newFileName = newFileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Long getFileLength() {
        return fileLength;
    }

    public void setFileLength(Long fileLength) {
        this.fileLength = fileLength;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    public void setPhoto(boolean photo) {
        isPhoto = photo;
    }

    /**
     * The address of the file on the archive service: its base URL and filePath without the
     * leading "/", or "" without a path.
     */
    public String getAbsalutePath() {
        // Null, empty and single-character paths all give "", because nothing would be left after
        // the first character is dropped.
        if (filePath == null || filePath.length() <= 1) {
            return "";
        }
        // Drops the first character, whatever it is, and appends the rest to the archive base URL;
        // for example, filePath "/files/a.pdf" yields the base URL followed by "files/a.pdf".
        return BaseUrl.getBaseUrl(BaseUrl.ARCHIVE_MGA) + filePath.substring(1);
    }
}
