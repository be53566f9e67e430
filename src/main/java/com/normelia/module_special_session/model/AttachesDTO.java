/*
 * Serializable bean of four String fields with plain accessors, each null until set. It is a
 * separate type from the larger AttachesDTO in module_special_meeting.
 */
package com.normelia.module_special_session.model;

import java.io.Serializable;

/**
 * An attachment of a meeting: its id, file name, size text and address.
 */
public class AttachesDTO implements Serializable {

    private String id;
    private String fileName;
    private String fileSize;
    private String url;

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

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
