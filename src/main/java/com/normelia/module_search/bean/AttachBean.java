/*
 * Mutable holder of one document attachment: its id, file name, file path and length.
 */
package com.normelia.module_search.bean;

/**
 * An attachment of an OA document (api/NewDoc/GetAttachContentsByNo).
 */
public class AttachBean {

    private String id;
    private String fileName;
    private String filePath;
    /**
     * fileLength is a boxed Long, null until set, so check it before unboxing it or formatting it
     * as a size.
     */
    private Long fileLength;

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
}
