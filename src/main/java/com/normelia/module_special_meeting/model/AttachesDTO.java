/*
 * Holds one attachment's fields as plain accessor pairs. It implements Serializable, so an
 * instance, and any serialized object holding it, can be written with Java serialization.
 */
package com.normelia.module_special_meeting.model;

import java.io.Serializable;

/**
 * An attachment of a meeting; path is the local file it was uploaded from (set on this device only).
 */
public class AttachesDTO implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing a field changes it, and instances serialized before that change then fail to read.
     */
    private String id;
    private String fileName;
    private String newFileName;
    /**
     * Null until set. Unboxing it to long throws NullPointerException.
     */
    private Long fileLength;
    private String filePath;
    private String fileSize;
    private String ext;
    /**
     * The three location fields, filePath, url and path, are stored independently. None is derived
     * from another here, so setting one leaves the others as they were.
     */
    private String url;
    private String path;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
