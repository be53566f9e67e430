/*
 * Carries the guid, name and path of one uploaded file through plain getters and setters. Nothing
 * is checked or derived, and each field stays null until its setter is called.
 */
package com.normelia.module_meeting.model;

/**
 * One uploaded file as the upload service answers it (/api/file/upload).
 */
public class UploadAttachModel {

    private String fileGuid;
    private String fileName;
    private String filePath;

    public String getFileGuid() {
        return fileGuid;
    }

    public void setFileGuid(String fileGuid) {
        this.fileGuid = fileGuid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
