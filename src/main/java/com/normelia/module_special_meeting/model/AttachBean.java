/*
 * Metadata of one upload as plain accessor pairs with no logic: ids, names and extension as text,
 * a length as a Long and a size as text.
 */
package com.normelia.module_special_meeting.model;

/**
 * One uploaded file as api/File/MultiUpload answers it.
 */
public class AttachBean {

    private String id;
    private String fileName;
    private String newFileName;
    /**
     * A Long wrapper, so it is null when unset. Unboxing it to long in arithmetic then throws
     * NullPointerException.
     */
    private Long fileLength;
    private String filePath;
    /**
     * Separate text that is never derived from fileLength here, so the two can disagree if only
     * one is set.
     */
    private String fileSize;
    /**
     * Stored as given; nothing here checks it against fileName.
     */
    private String ext;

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

    public Long getFileLength() {
        return fileLength;
    }

    public void setFileLength(Long fileLength) {
        this.fileLength = fileLength;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
