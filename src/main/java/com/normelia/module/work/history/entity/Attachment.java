/*
 * Holds one attachment of a history-library document, with its id, display name, stored name,
 * folder and length. It implements Serializable with no serialVersionUID, so the JVM derives one
 * from the class shape; changing the fields breaks reading copies serialized before the change.
 */
package com.normelia.module.work.history.entity;

import java.io.Serializable;

/**
 * description: 历史库文件的附件 (stored under FilePath + NewFileName)
 */
public class Attachment implements Serializable {

    private String FileID;
    private String FileName;
    private String NewFileName;
    private String FilePath;
    /**
     * FileLength is a long and reads 0 when absent.
     */
    private long FileLength;

    public String getFileID() {
        return FileID;
    }

    public void setFileID(String FileID) {
        this.FileID = FileID;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getNewFileName() {
        return NewFileName;
    }

    public void setNewFileName(String NewFileName) {
        this.NewFileName = NewFileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public long getFileLength() {
        return FileLength;
    }

    public void setFileLength(long FileLength) {
        this.FileLength = FileLength;
    }
}
