/*
 * Three string fields with plain getters and setters and no checks, each null until set.
 * Implementing Serializable lets instances pass through Java serialization.
 */
package com.normelia.module.holiday.bean;

import java.io.Serializable;

/**
 * An uploaded or stored attachment of a leave: its id, file name and path on the leave server.
 */
public class AttachBean implements Serializable {

    private String id;
    private String fileName;
    private String filePath;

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
}
