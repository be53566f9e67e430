/*
 * Holds one file record as plain properties. The same shape serves an upload reply and an
 * attachment listed on a document, and it is serialized along with the DocModel that holds it.
 */
package com.normelia.module_archive_management.model;

import java.io.Serializable;

/**
 * One uploaded file as /api/file/upload answers it; also an archived attachment of a document.
 */
public class AttachBean implements Serializable {

    private String id;
    private String fileName;
    private String newFileName;
    private String filePath;
    /**
     * fileLength is a boxed Long and fileSize is a String, so the size is kept both as a number
     * and as text, and either may be null.
     */
    private Long fileLength;
    private String fileSize;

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
}
